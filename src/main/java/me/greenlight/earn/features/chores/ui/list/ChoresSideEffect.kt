/*
 * One-off navigation and fly-up events for the chores screen; ChildChoresFragment handles
 * OpenChoreDetailsFlyUp itself and passes the others to ChoresFragment.
 */
package me.greenlight.earn.features.chores.ui.list

import me.greenlight.earn.features.chores.data.model.ChoreModel

sealed class ChoresSideEffect {

    data class OpenAddChore(val reuseChoreFlowEnabled: Boolean) : ChoresSideEffect()

    data class OpenEditChore(val chore: ChoreModel) : ChoresSideEffect()

    object OpenHistory : ChoresSideEffect()

    object OpenChoresAnnouncementFlyUp : ChoresSideEffect()

    data class OpenChoreDetailsFlyUp(
        val name: String,
        val description: String?,
        val status: String,
    ) : ChoresSideEffect()
}
