/*
 * Models the closed set of states for a fund screen: load results and errors, clicks, navigation
 * and analytics events, all under FundsState, which extends BaseState. Result groups are nested
 * sealed classes with Success and Error members, so a when over FundsState can test either a whole
 * group or one member. Which members a group covers depends on the supertype each member declares,
 * not on where it is nested. Objects carry no data and each is one shared instance, while data
 * classes compare equal when their fields are equal.
 */
package me.greenlight.invest.etffunds

import me.greenlight.invest.moneymove.MoveMoneyMode
import me.greenlight.invest.recurring.DisplayMode
import me.greenlight.invest.recurring.RecurringInvestData
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.CanBuySellInstrumentResponse
import me.greenlight.platform.core.data.invest.CompanyStockChartResponse
import me.greenlight.platform.core.data.invest.EtfDetailsResponse
import me.greenlight.platform.core.data.invest.EtfOverviewResponse
import me.greenlight.platform.core.data.invest.FundPriceResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import me.greenlight.platform.core.data.invest.MarketStatusResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment

sealed class FundsState : BaseState() {

    /**
     * Noop and Navigated hold no data, and as objects any two references to the same one compare
     * equal.
     */
    object Noop : FundsState()

    object Navigated : FundsState()

    /**
     * Two Loading states with the same message are equal under data class equality.
     */
    data class Loading(val message: String = "") : FundsState()

    sealed class CheckMarketStatus : FundsState() {
        data class Success(val marketStatusResponse: MarketStatusResponse) :
            FundsState.CheckMarketStatus()

        /**
         * Error declares FundsState, not CheckMarketStatus, as its supertype, so a check for
         * CheckMarketStatus matches Success only, and Error must be tested by its own nested name.
         */
        data class Error(val throwble: Throwable) : FundsState()

    }

    /**
     * Both members extend FundsState directly, so a check for InvestPortfolioDetails matches
     * neither Success nor Error, and each must be tested by its full nested name.
     */
    sealed class InvestPortfolioDetails : FundsState() {
        data class Success(val investPortfolioResponse: InvestPortfolioResponse) :
            FundsState()

        data class Error(val t: Throwable) : FundsState()
    }

    data class AnalystRatingText(
        val rating: String,
        val description: String
    ) : FundsState()

    /**
     * Both members extend CanBuySellInstrument, so one check for the group covers success and
     * failure.
     */
    sealed class CanBuySellInstrument : FundsState() {
        data class Success(val canBuySellInstrumentResponse: CanBuySellInstrumentResponse) :
            FundsState.CanBuySellInstrument()

        data class Error(val throwable: Throwable) : FundsState.CanBuySellInstrument()

    }

    sealed class EtfOverViewDetails : FundsState() {
        /**
         * Success needs both the overview and the risk profile status, so both results must be in
         * hand before this state can be built.
         */
        data class Success(
            val etfOverviewResponse: EtfOverviewResponse,
            val investRiskProfileStatus: InvestRiskProfileStatusResponse
        ) :
            FundsState.EtfOverViewDetails()

        /**
         * Like the Error members of EtfDetails, FundPriceDetails, EtfChartData and
         * PendingOrderDetails, this one extends FundsState directly, so a check for its group does
         * not match it.
         */
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class EtfDetails : FundsState() {
        data class Success(val etfDetailsResponse: EtfDetailsResponse) : FundsState.EtfDetails()

        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class FundPriceDetails : FundsState() {
        data class Success(val fundPriceResponse: FundPriceResponse) : FundsState.FundPriceDetails()

        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class EtfChartData : FundsState() {
        data class Success(val etfChartDat: CompanyStockChartResponse) : FundsState.EtfChartData()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class PendingOrderDetails : FundsState() {
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse) :
            FundsState.PendingOrderDetails()

        data class Error(val throwble: Throwable) : FundsState()
    }

    /**
     * All three members extend CancelClicked, and Error carries a String here, while
     * DeclineClicked.Error carries a Throwable.
     */
    sealed class CancelClicked : FundsState() {
        object ShowDialog : FundsState.CancelClicked()
        data class Success(val message: String) : FundsState.CancelClicked()
        data class Error(val error: String) : FundsState.CancelClicked()

    }

    /**
     * These members extend this class, so a check for RecurringInvestmentDeclineClicked matches
     * them and a check for DeclineClicked does not.
     */
    sealed class RecurringInvestmentDeclineClicked : FundsState() {
        object ShowDialog : FundsState.RecurringInvestmentDeclineClicked()
        data class Success(val message: String) : FundsState.RecurringInvestmentDeclineClicked()
        data class Error(val throwable: Throwable) : FundsState.RecurringInvestmentDeclineClicked()

    }

    sealed class RecurringInvestmentFetched : FundsState() {
        /**
         * Both pending requests are nullable, while recurringInvestData is a non-null list that
         * can still be empty.
         */
        data class Success(
            val pendingCreateRequest: RecurringInvestData?,
            val recurringInvestData: List<RecurringInvestData>,
            val displayMode: DisplayMode,
            val pendingEditRequest: RecurringInvestData?
        ) :
            FundsState.RecurringInvestmentFetched()

        data class Error(val throwable: Throwable) : FundsState.RecurringInvestmentFetched()

    }

    object AccountCheckFlyUpShown : FundsState()

    /**
     * DeclineClicked and RecurringInvestmentDeclineClicked use the same member names, so a when
     * branch must name the group, as in DeclineClicked.ShowDialog, to pick the right one.
     */
    sealed class DeclineClicked : FundsState() {
        object ShowDialog : FundsState.DeclineClicked()
        data class Success(val message: String) : FundsState.DeclineClicked()
        data class Error(val throwable: Throwable) : FundsState.DeclineClicked()

    }

    /**
     * pendingOrder is nullable here and in EditClicked, so handlers of either state must allow for
     * a missing order.
     */
    data class ApproveClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        FundsState()

    data class EditClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        FundsState()

    data class ClickRecurringInvestmentDetailsOpenState(val recurringInvestment: RecurringInvestment) :
        FundsState()


    object SiteLinkClicked : FundsState()

    object DisplayApproverTradeDeny : FundsState()

    object DisplayChildUpgradeOptions : FundsState()

    data class DisplayParentUpgradeOptions(
        val message: String
    ) : FundsState()

    object NavigateToComplianceQuestions : FundsState()

    data class NavigateToInvestRiskQuestions(
        val showCombinedQuestions: Boolean
    ) : FundsState()

    data class BuyClicked(
        val mode: MoveMoneyMode
    ) : FundsState()

    data class SellClicked(
        val mode: MoveMoneyMode
    ) : FundsState()

    /**
     * chartData is nullable and index is a plain Int with no range check in this class, so a
     * reader must bound index against the list before indexing.
     */
    data class ChartMonthClicked(
        val chartData: List<Double>?,
        val index: Int,
        val itemName: String
    ) : FundsState()


    object LearnModeClicked : FundsState()

    /**
     * The Log objects carry no fields, so each one stands for a single event with no details
     * attached.
     */
    object LogFundViewed : FundsState()

    object LogAnalystDetailsViewed : FundsState()

    object LogLearnModeToggled : FundsState()

    object LogFundSiteVisited : FundsState()

    object LogParentReadyToUpgrade : FundsState()
}
