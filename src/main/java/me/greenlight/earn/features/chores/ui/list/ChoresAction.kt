/*
 * User and lifecycle events of the chores list screen; data subclasses carry a child id or the
 * tapped chore item, and the objects carry nothing.
 */
package me.greenlight.earn.features.chores.ui.list

import me.greenlight.earn.features.chores.ui.list.model.ChoreItem

sealed class ChoresAction {

    data class Started(
        val childId: Int,
    ) : ChoresAction()

    data class ChoreClicked(val choreItem: ChoreItem.Regular) : ChoresAction()

    /**
     * itemIndex gives the checked item's position in the list along with the item itself.
     */
    data class ChoreChecked(
        val itemIndex: Int,
        val choreItem: ChoreItem.Regular,
    ) : ChoresAction()

    object AddChoreClicked : ChoresAction()

    data class TryAgainClicked(val childId: Int) : ChoresAction()

    object HistoryClicked : ChoresAction()
}
