/*
 * One-off UI events for the reuse chore screen: navigate to add a new chore, view all chores, or
 * reuse a chosen chore.
 */
package me.greenlight.earn.v2.reusechores.data.contracts

import androidx.compose.runtime.Stable
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.ui.event.UiEvent

@Stable
sealed class ReuseChoreEvent: UiEvent() {
    object NavigatetoAddNewChore: ReuseChoreEvent()
    object NavigateToViewAllChore: ReuseChoreEvent()
    data class NavigateToReuseChore(val reuseChoreModel: ReuseChoreModel): ReuseChoreEvent()
}
