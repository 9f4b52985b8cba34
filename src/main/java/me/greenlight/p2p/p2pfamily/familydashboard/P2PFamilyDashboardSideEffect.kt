package me.greenlight.p2p.p2pfamily.familydashboard

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

/**
 * One-off events from the view model; unlike view state, these are not retained.
 */
internal sealed class P2PFamilyDashboardSideEffect {
    /** User has clicked on a family member to send to */
    data class FamilyMemberClicked(
        val user: P2PUser
    ): P2PFamilyDashboardSideEffect()

    /** User has clicked on the send button */
    data class SendButtonClicked(
        val sender: P2PUser,
        val recipient: P2PUser
    ): P2PFamilyDashboardSideEffect()
}
