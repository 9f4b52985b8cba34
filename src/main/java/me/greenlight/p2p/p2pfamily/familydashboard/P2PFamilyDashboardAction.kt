/*
 * User actions from the family dashboard: screen view, send tap, or a family-member tap carrying
 * the chosen user.
 */
package me.greenlight.p2p.p2pfamily.familydashboard

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

sealed class P2PFamilyDashboardAction {
    object ViewScreen : P2PFamilyDashboardAction()
    object ClickSendButton : P2PFamilyDashboardAction()
    data class ClickFamilyMember(val user: P2PUser) : P2PFamilyDashboardAction()
}
