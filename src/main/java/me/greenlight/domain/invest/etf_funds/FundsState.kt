/*
 * Defines the states the fund detail screen can be in, as one sealed hierarchy under BaseState.
 * Fetches for ETF details, overview, price, pending orders, chart, market status and recurring
 * investments each report as a nested Success or Error. Button presses, navigation, analytics log
 * events and upgrade or denial dialogs are separate states, mostly singleton objects. Each
 * instance carries only the data that one outcome needs.
 */
package me.greenlight.domain.invest.etf_funds

import me.greenlight.domain.invest.recurring.DisplayMode
import me.greenlight.domain.invest.recurring.RecurringInvestData
import me.greenlight.movemoney.v1.model.MoveMoneyMode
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

/**
 * Being sealed lets a when over FundsState be exhaustive without an else branch, as long as every
 * case below is listed.
 */
sealed class FundsState : BaseState() {
    /**
     * The message defaults to an empty string, so Loading() and Loading("") are equal data class
     * instances.
     */
    data class Loading(val message: String = "") : FundsState()
    object Navigated : FundsState()

    sealed class EtfDetails : FundsState() {
        data class Success(val etfDetailsResponse: EtfDetailsResponse) : EtfDetails()
        /**
         * This Error extends FundsState directly rather than EtfDetails, so a check for EtfDetails
         * matches only Success; the same holds for the Error classes under EtfOverViewDetails,
         * FundPriceDetails, PendingOrderDetails, EtfChartData and CheckMarketStatus.
         */
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class EtfOverViewDetails : FundsState() {
        data class Success(
            val etfOverviewResponse: EtfOverviewResponse,
            val investRiskProfileStatus: InvestRiskProfileStatusResponse,
        ) : EtfOverViewDetails()

        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class InvestPortfolioDetails : FundsState() {
        /**
         * Both Success and Error here extend FundsState directly, so an is InvestPortfolioDetails
         * check matches neither of them; the nesting only groups their names.
         */
        data class Success(val investPortfolioResponse: InvestPortfolioResponse): FundsState()
        data class Error(val t: Throwable) : FundsState()
    }

    sealed class FundPriceDetails : FundsState() {
        data class Success(val fundPriceResponse: FundPriceResponse) : FundPriceDetails()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class PendingOrderDetails : FundsState() {
        data class Success(val pendingOrdersResponse: InvestPendingOrdersResponse) :
            PendingOrderDetails()

        data class Error(val throwble: Throwable) : FundsState()
    }

    /**
     * All three cases subclass DeclineClicked, so one is DeclineClicked branch covers the result
     * states and the dialog request.
     */
    sealed class DeclineClicked : FundsState() {
        data class Success(val message: String) : DeclineClicked()
        data class Error(val throwable: Throwable) : DeclineClicked()
        object ShowDialog : DeclineClicked()
    }

    sealed class CancelClicked : FundsState() {
        data class Success(val message: String) : CancelClicked()
        /**
         * Unlike the other Error states, this one carries a String message instead of a Throwable.
         */
        data class Error(val error: String) : CancelClicked()
        object ShowDialog : CancelClicked()
    }

    sealed class EtfChartData : FundsState() {
        data class Success(val etfChartDat: CompanyStockChartResponse) : EtfChartData()
        data class Error(val throwble: Throwable) : FundsState()
    }

    sealed class CanBuySellInstrument : FundsState() {
        data class Success(val canBuySellInstrumentResponse: CanBuySellInstrumentResponse) :
            CanBuySellInstrument()

        /**
         * This Error does subclass its parent, so an is CanBuySellInstrument check covers both
         * outcomes.
         */
        data class Error(val throwable: Throwable) : CanBuySellInstrument()
    }

    data class BuyClicked(val mode: MoveMoneyMode) : FundsState()
    data class SellClicked(val mode: MoveMoneyMode) : FundsState()

    object Noop : FundsState()
    /**
     * chartData may be null, and index is stored as given with no range check against the list.
     */
    data class ChartMonthClicked(
        val chartData: List<Double>?,
        val index: Int,
        val itemName: String
    ) : FundsState()

    object SiteLinkClicked : FundsState()

    sealed class CheckMarketStatus : FundsState() {
        data class Success(val marketStatusResponse: MarketStatusResponse) : CheckMarketStatus()
        data class Error(val throwble: Throwable) : FundsState()
    }

    data class NavigateToInvestRiskQuestions(val showCombinedQuestions: Boolean) : FundsState()
    object NavigateToComplianceQuestions : FundsState()

    sealed class RecurringInvestmentFetched : FundsState() {
        data class Error(val throwable: Throwable) : FundsState.RecurringInvestmentFetched()
        /**
         * pendingCreateRequest and pendingEditRequest are nullable, while recurringInvestData is a
         * non-null list.
         */
        data class Success(
            val pendingCreateRequest: RecurringInvestData?,
            val recurringInvestData: List<RecurringInvestData>,
            val displayMode: DisplayMode,
            val pendingEditRequest: RecurringInvestData?
        ) : FundsState.RecurringInvestmentFetched()
    }

    sealed class RecurringInvestmentDeclineClicked : FundsState() {
        data class Success(val message: String) : RecurringInvestmentDeclineClicked()
        data class Error(val throwable: Throwable) : RecurringInvestmentDeclineClicked()
        object ShowDialog : RecurringInvestmentDeclineClicked()
    }

    data class ClickRecurringInvestmentDetailsOpenState(val recurringInvestment: RecurringInvestment) :
        FundsState()

    /**
     * The pending order is nullable here and in ApproveClicked, so consumers must handle a click
     * that comes with no order.
     */
    data class EditClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        FundsState()

    data class ApproveClicked(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        FundsState()

    data class AnalystRatingText(
        val rating: String,
        val description: String
    ) : FundsState()

    object LearnModeClicked : FundsState()

    /**
     * The Log objects carry no data; each is a distinct singleton, so a when tells them apart by
     * type alone.
     */
    object LogFundViewed : FundsState()
    object LogFundSiteVisited : FundsState()
    object LogParentReadyToUpgrade : FundsState()
    object LogLearnModeToggled : FundsState()
    object LogAnalystDetailsViewed : FundsState()

    object DisplayChildUpgradeOptions : FundsState()
    /**
     * The parent upgrade state carries a message, while the child upgrade state above carries
     * none.
     */
    data class DisplayParentUpgradeOptions(val message: String) : FundsState()
    object DisplayApproverTradeDeny : FundsState()

    object AccountCheckFlyUpShown: FundsState()
}
