/*
 * Models the states of a company stock or fund screen as one sealed hierarchy under BaseState, so
 * a consumer can match them exhaustively with when. Most data sources get a nested sealed group
 * that pairs a Success wrapping the API response with an Error wrapping the failure. Click events
 * such as Buy, Sell, Edit or Approve are states too, each carrying what the next step needs. A few
 * screen-wide states sit at the top level: Loading, Error, GenericError, Noop and Navigated.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import me.greenlight.api.next.data.api.v1.response.BusinessOverViewResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockAnalystViewResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockChartResponse
import me.greenlight.api.next.data.api.v1.response.CompanyStockOverViewResponse
import me.greenlight.api.next.data.api.v1.response.FinancialDetailsResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v2.reponse.BullsBearsResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.api.v1.response.MarketStatusResponse
import me.greenlight.arch.base.BaseState

sealed class CompanyStockFundState : BaseState() {
    /**
     * Unlike the other data groups, bulls and bears details has no Error case, so a null response
     * is the only way it can signal missing data.
     */
    data class BullBearDetails(val bullsBearsResponse: BullsBearsResponse?) : CompanyStockFundState()

    sealed class BusinessOverView : CompanyStockFundState() {
        data class Success(val businessOverView: BusinessOverViewResponse) : BusinessOverView()
        data class Error(val t: Throwable) : BusinessOverView()
    }

    sealed class PendingOrderDetails: CompanyStockFundState(){
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse): PendingOrderDetails()
        /**
         * This Error extends CompanyStockFundState directly, not PendingOrderDetails, so a when
         * over PendingOrderDetails covers only Success and this case must be matched at the top
         * level; the same holds for the Error classes under CheckMarketStatus and
         * InvestPortfolioDetails.
         */
        data class Error(val throwble: Throwable): CompanyStockFundState()
    }
    sealed class CheckMarketStatus: CompanyStockFundState(){
        data class Success(val marketStatusResponse: MarketStatusResponse): CheckMarketStatus()
        data class Error(val throwble: Throwable): CompanyStockFundState()
    }
    sealed class InvestPortfolioDetails : CompanyStockFundState() {
        data class Success(val investPortfolioResponse: InvestPortfolioResponse) : InvestPortfolioDetails()
        data class Error(val t: Throwable) : CompanyStockFundState()
    }

    sealed class FinancialDetails: CompanyStockFundState(){
        data class Success(val financialDetails: FinancialDetailsResponse): FinancialDetails()
        data class Error(val t: Throwable): FinancialDetails()
    }
    sealed class AnalystView: CompanyStockFundState(){
        data class Success(val analystView: CompanyStockAnalystViewResponse): AnalystView()
        data class Error(val t: Throwable): AnalystView()
    }

    sealed class CompanyStockOverView: CompanyStockFundState(){
        data class Success(val companyStockOverView: CompanyStockOverViewResponse): CompanyStockOverView()
        data class Error(val t: Throwable): CompanyStockOverView()
    }
    sealed class ChartInfoData: CompanyStockFundState(){
        data class Success(val chartInfoData: CompanyStockChartResponse): ChartInfoData()
        data class Error(val t: Throwable): ChartInfoData()
    }
    /**
     * Decline and Cancel each have three outcomes: ShowDialog to ask the user first, then Success
     * with a message or Error.
     */
    sealed class DeclineClicked: CompanyStockFundState(){
        data class Success(val message: String): DeclineClicked()
        data class Error(val throwable: Throwable): DeclineClicked()
        object ShowDialog: DeclineClicked()
    }
    sealed class CancelClicked: CompanyStockFundState(){
        data class Success(val message: String): CancelClicked()
        /**
         * This Error carries a ready message string rather than a Throwable, unlike
         * DeclineClicked.Error.
         */
        data class Error(val error: String): CancelClicked()
        object ShowDialog: CancelClicked()
    }

    sealed class CheckFamilyPlanDetails: CompanyStockFundState(){
        data class Error(val t: Throwable): CheckFamilyPlanDetails()
        data class Success(val planResponse: CurrentFamilyPricingPlanResponse): CheckFamilyPlanDetails()
    }

    data class Loading(val message: String = "") : CompanyStockFundState()
    data class Error(val throwable: Throwable) :   CompanyStockFundState()
    /**
     * Carries the chart series, which may be null, together with the index of the month the user
     * picked.
     */
    data class ChartMonthClicked(val chartData : List<Double>?, val index : Int): CompanyStockFundState()
    /**
     * Holds a string resource id rather than text, so the message is resolved where the state is
     * shown.
     */
    data class ErrorMessage(val stringRes: Int) :  CompanyStockFundState()
    /**
     * The pending order may be null, so handlers of EditClicked and ApproveClicked must check it
     * before use.
     */
    data class EditClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : CompanyStockFundState()
    data class ApproveClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : CompanyStockFundState()
    object BuyClicked :  CompanyStockFundState()
    object SellClicked :  CompanyStockFundState()
    object BusinessNewsLinkClicked : CompanyStockFundState()
    object LearnModeClicked : CompanyStockFundState()
    object Navigated: CompanyStockFundState()
    object Noop: CompanyStockFundState()
    object GenericError: CompanyStockFundState()
}
