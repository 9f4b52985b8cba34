/*
 * One-off UI events for the recent chores screen: show a support dialog, or navigate to reuse the
 * chosen ReuseChoreModel.
 */
package me.greenlight.earn.v2.reusechores.data.contracts

import androidx.compose.runtime.Stable
import me.greenlight.earn.v2.reusechores.data.model.ReuseChoreModel
import me.greenlight.ui.event.UiEvent

@Stable
sealed class RecentChoresEvent: UiEvent() {
    object ShowSupportDialog: RecentChoresEvent()
    data class NavigateToReuseChore(val reuseChoreModel: ReuseChoreModel): RecentChoresEvent()
}
