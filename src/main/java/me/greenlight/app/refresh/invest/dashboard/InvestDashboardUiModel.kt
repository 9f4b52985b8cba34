/*
 * Holds the invest dashboard's screen state: a loading flag plus four API responses, each null
 * until something fills it in.
 */
package me.greenlight.app.refresh.invest.dashboard

import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskProfileStatusResponse
import me.greenlight.api.next.data.api.v1.response.RecommendedFundResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse

data class InvestDashboardUiModel(

    val loading: Boolean = false,
    val recommendedFundResponse: RecommendedFundResponse? = null,
    val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse? = null,
    val investPortfolioResponse: InvestPortfolioResponse? = null,
    val pendingOrderDetails: InvestPendingOrdersResponse? = null,


    ) {
    companion object {
        /**
         * Returns an instance with all defaults, not loading and every response null, which the
         * view model uses as its starting model.
         */
        fun default(): InvestDashboardUiModel {
            return InvestDashboardUiModel()
        }
    }
}
