/*
 * Turns a P2P family dashboard response into an entry-point state whose flag is true only when at
 * least one available recipient is listed.
 */
package me.greenlight.domain.dashboard

import me.greenlight.domain.dashboard.DashboardState.ShowP2PFamilyEntryPoint
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse

object ChildAppP2pFamilyEntryState : Function1<P2PFamilyDashboardResponse, DashboardState> {
    override fun invoke(response: P2PFamilyDashboardResponse): ShowP2PFamilyEntryPoint {
        val hasP2PPayments = !response.availableRecipients.isEmpty()
        return ShowP2PFamilyEntryPoint(hasP2PPayments)
    }
}
