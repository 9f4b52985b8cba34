/*
 * Models the invest dashboard's outcomes as one closed hierarchy under BaseState. Each data
 * request has a nested sealed family with a Success that wraps its response and an Error that
 * wraps the Throwable. The objects at the end cover taps, refresh completion, navigation and a
 * no-op. Because the root is sealed, a `when` over InvestDashboardState can be exhaustive without
 * an else branch.
 */
package me.greenlight.app.refresh.invest.dashboard

import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskProfileStatusResponse
import me.greenlight.api.next.data.api.v1.response.RecommendedFundResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.arch.base.BaseState

sealed class InvestDashboardState : BaseState() {

    /**
     * Success and Error are data classes, so two states with equal payloads compare equal.
     */
    sealed class CheckFamilyPlanDetails : InvestDashboardState() {
        data class Success(val planResponse: CurrentFamilyPricingPlanResponse) : CheckFamilyPlanDetails()
        data class Error(val t: Throwable) : CheckFamilyPlanDetails()
    }

    /**
     * Wraps the recommended-fund result or the failure that replaced it.
     */
    sealed class RecommendedFundStarted : InvestDashboardState() {
        data class Success(val recommendedFundResponse: RecommendedFundResponse) : RecommendedFundStarted()
        data class Error(val t: Throwable) : RecommendedFundStarted()
    }

    sealed class InvestRiskProfileStatusStarted : InvestDashboardState() {
        data class Success(val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse) :
            InvestRiskProfileStatusStarted()

        data class Error(val t: Throwable) : InvestRiskProfileStatusStarted()
    }

    sealed class InvestPortfolioDetails : InvestDashboardState() {
        data class Success(val investPortfolioResponse: InvestPortfolioResponse) : InvestDashboardState()
        data class Error(val t: Throwable) : InvestDashboardState()
    }

    sealed class PendingOrderDetails : InvestDashboardState() {
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse) : PendingOrderDetails()

        data class Error(val throwble: Throwable) : InvestDashboardState()
    }

    /**
     * These objects carry no data and exist once each, so an identity check is enough to match
     * them.
     */
    object InvestProfileClicked : InvestDashboardState()
    object InvestOptionsInfoClicked : InvestDashboardState()
    object RecommendedETFClicked : InvestDashboardState()
    object ETFClicked : InvestDashboardState()
    object CompanyStockClicked : InvestDashboardState()
    object CashToInvestClicked : InvestDashboardState()
    object NuggetSectionClicked : InvestDashboardState()
    object TaxDocumentsClicked : InvestDashboardState()
    object MonthlyStatementsClicked : InvestDashboardState()
    object TradeConfirmationsClicked : InvestDashboardState()
    /**
     * DoneRefreshing, Navigated and Noop are plain markers with no payload.
     */
    object DoneRefreshing : InvestDashboardState()
    object Navigated : InvestDashboardState()
    object Noop : InvestDashboardState()
}
