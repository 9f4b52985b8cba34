/*
 * One-off dashboard events that the reducer pushes through UI-model subjects instead of keeping in
 * the model's fields.
 */
package me.greenlight.domain.invest.dashboard

import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse

sealed class InvestDashboardModel {

    data class InvestRiskProfileStatusStartedSuccess(val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse):
        InvestDashboardModel()

    object HideStockTileParentInvestStandardPlan: InvestDashboardModel()
}
