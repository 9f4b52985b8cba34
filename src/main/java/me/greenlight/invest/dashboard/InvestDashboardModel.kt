/*
 * One-off dashboard events: a wrapped risk-profile status response, and a signal hiding the
 * parent's stock tile.
 */
package me.greenlight.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

sealed class InvestDashboardModel {
    data class InvestRiskProfileStatusStartedSuccess(val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse) : InvestDashboardModel()
    object HideStockTileParentInvestStandardPlan : InvestDashboardModel()
}
