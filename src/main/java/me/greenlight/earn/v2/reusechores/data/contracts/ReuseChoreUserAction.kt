/*
 * Actions the reuse chore screen sends upward: viewing it for a child id, tapping add new chore or
 * view all, and tapping a chore with its model.
 */
package me.greenlight.earn.v2.reusechores.data.contracts

import androidx.compose.runtime.Stable
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel

@Stable
sealed interface ReuseChoreUserAction {

    data class ViewScreen(val childId: Int) : ReuseChoreUserAction

    object AddNewChoreClick : ReuseChoreUserAction

    object ViewAllChoresClick : ReuseChoreUserAction

    data class ChoreClick(val reuseChoreModel: ReuseChoreModel) : ReuseChoreUserAction
}
