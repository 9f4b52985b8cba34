/*
 * Declares the closed set of states a fund (ETF) screen can be in, all under BaseState. API
 * results are wrapped in nested sealed groups, each holding a Success with the response object and
 * an Error with the Throwable. Button events are plain states, some carrying the selected pending
 * order. Decline and cancel each have a three-step group: show a dialog, then succeed or fail.
 * Chart month taps carry the chart values and an index, and the remaining taps are payload-free
 * singletons.
 */
package me.greenlight.app.refresh.invest.etf_funds

import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.response.EtfDetailsResponse
import me.greenlight.api.v1.response.EtfOverviewResponse
import me.greenlight.api.v1.response.FundPriceResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.api.v1.response.MarketStatusResponse
import me.greenlight.arch.base.BaseState

sealed class FundsState : BaseState() {
    /**
     * Noop and Navigated are singleton objects with no payload, so every reference to either is
     * the same instance and compares equal.
     */
    object Noop : FundsState()
    object Navigated : FundsState()

    /**
     * Loading can be built with no argument because message has a default.
     */
    data class Loading(val message: String = "") : FundsState()

    //    Funds API Calling
    sealed class EtfOverViewDetails : FundsState() {
        /**
         * Every Success in these groups stores its response object as given, and data-class
         * equality makes two states with equal responses equal.
         */
        data class Success(val etfOverviewResponse: EtfOverviewResponse) : EtfOverViewDetails()
        data class Error(val throwble: Throwable) : FundsState()
    }
    sealed class EtfDetails : FundsState() {
        data class Success(val etfDetailsResponse: EtfDetailsResponse) : EtfDetails()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class EtfChartData : FundsState() {
        data class Success(val etfChartDat: CompanyStockChartResponse) : EtfChartData()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class InvestPortfolioDetails : FundsState() {
        /**
         * Errors here keep the Throwable itself, so a consumer gets the full exception and not
         * just its message.
         */
        data class Success(val investPortfolioResponse: InvestPortfolioResponse) : FundsState()
        data class Error(val t: Throwable) : FundsState()
    }

    sealed class PendingOrderDetails : FundsState() {
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse) : PendingOrderDetails()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class CheckMarketStatus : FundsState() {
        data class Success(val marketStatusResponse: MarketStatusResponse) : CheckMarketStatus()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class FundPriceDetails : FundsState() {
        data class Success(val fundPriceResponse: FundPriceResponse) : FundPriceDetails()
        data class Error(val throwble: Throwable) : FundsState()
    }


//  Family Plan Pricing API
    sealed class CheckFamilyPlanDetails : FundsState() {
        data class Success(val planResponse: CurrentFamilyPricingPlanResponse) : CheckFamilyPlanDetails()
        /**
         * Both variants subclass CheckFamilyPlanDetails, so a when over that type covers exactly
         * Success and Error.
         */
        data class Error(val t: Throwable) : CheckFamilyPlanDetails()
    }

    //    Approve Button Event
    data class ApproveClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsState()

    //    Edit Button Event
    data class EditClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsState()

    //    Decline Button Event
    sealed class DeclineClicked : FundsState() {
        /**
         * ShowDialog has no payload and stands for the step before the decline outcome is known.
         */
        object ShowDialog : DeclineClicked()
        data class Success(val message: String) : DeclineClicked()
        data class Error(val throwable: Throwable) : DeclineClicked()
    }

    //    Cancel Button Event
    sealed class CancelClicked : FundsState() {
        object ShowDialog : CancelClicked()
        data class Success(val message: String) : CancelClicked()
        /**
         * CancelClicked.Error holds a String, while DeclineClicked.Error holds a Throwable, so the
         * two groups need different error handling.
         */
        data class Error(val error: String) : CancelClicked()
    }

//    Chart month click
    data class ChartMonthClicked(val chartData : List<Double>?,val index:Int) : FundsState()

//  Site Link Click
    object SiteLinkClicked : FundsState()

//  Buy Button Click
    object BuyClicked : FundsState()

    //  Sell Button Click
    object SellClicked : FundsState()

//    Learn mode Click
    object LearnModeClicked : FundsState()




}
