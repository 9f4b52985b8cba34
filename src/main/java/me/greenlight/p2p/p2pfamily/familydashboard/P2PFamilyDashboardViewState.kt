/*
 * Screen state for the dashboard: showLoading starts true, while dashboardData and
 * selectedRecipient stay null until loaded or picked.
 */
package me.greenlight.p2p.p2pfamily.familydashboard

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PFamilyDashboardResponse
import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilydatamodels.P2PUser

data class P2PFamilyDashboardViewState(
    val dashboardData: P2PFamilyDashboardResponse? = null,
    val selectedRecipient: P2PUser? = null,
    val showLoading: Boolean = true
)
