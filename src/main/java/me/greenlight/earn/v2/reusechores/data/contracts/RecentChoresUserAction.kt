/*
 * Actions the recent chores screen sends upward: viewing it with a childInt, refreshing, tapping
 * support, and tapping a chore with its ReuseChoreModel.
 */
package me.greenlight.earn.v2.reusechores.data.contracts

import androidx.compose.runtime.Stable
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel

@Stable
sealed interface RecentChoresUserAction {

    data class ViewScreen(val childInt: Int) : RecentChoresUserAction

    object Refresh : RecentChoresUserAction

    object OnSupportClick : RecentChoresUserAction

    data class ChoreClick(val reuseChoreModel: ReuseChoreModel) : RecentChoresUserAction
}
