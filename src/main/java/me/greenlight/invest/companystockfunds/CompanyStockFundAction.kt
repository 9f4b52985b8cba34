package me.greenlight.invest.companystockfunds

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * Describes the actions of the company stock/fund screen.
 */
sealed class CompanyStockFundAction : BaseAction() {
    /**
     * A payload-free singleton, so every use is the same instance and compares equal to any other
     * Noop.
     */
    object Noop : CompanyStockFundAction()

    object Navigated : CompanyStockFundAction()

    // ------- Data types for pending orders, holdings and buy/sell checks -------------------------------------------------------
    data class PendingOrderDetails(val cardId: Int?, val investAccountId: String) : CompanyStockFundAction()

    /**
     * As a data class, two checks for the same symbol and account compare equal, so equality-based
     * handling cannot tell repeated dispatches apart.
     */
    data class CanBuySellInstrument(val symbol: String, val investAccountId: String) : CompanyStockFundAction()

    /**
     * fragmentName travels with the flag so the handler learns both whether the screen was opened
     * from individual holdings and which fragment opened it.
     */
    data class CheckFromIndividualHoldingsScreen(val fromIndividualHoldingsScreen: Boolean, val fragmentName: String) :
        CompanyStockFundAction()

    // ------- Chart information for selected stock/fund -------------------------------------------------------
    data class ChartInfoData(val symbol: String) : CompanyStockFundAction()

    // ------- Recurring investment information for selected stock/fund -------------------------------------------------------
    data class FetchRecurringInvestment(
        val symbol: String,
        val isParentInvest: Boolean,
        val investAccountId: String,
        val childId: Int
    ) :
        CompanyStockFundAction()

    // ------- Clicks a month on the chart for selected stock/fund -------------------------------------------------------
    data class ClickChartMonth(
        val chartData: List<Double>?,
        val index: Int,
        val itemName: String,
        val isParentInvest: Boolean
    ) : CompanyStockFundAction()

    // ------- Specific company stock overview -------------------------------------------------------
    data class CompanyStockOverView(
        val symbol: String,
        val investAccountId: String,
        val isParentInvest: Boolean
    ) :
        CompanyStockFundAction()

    // ------- Bull Bear information for selected stock -------------------------------------------------------
    data class BullBearDetails(val symbol: String) : CompanyStockFundAction()

    // ------- Financial details for selected stock -------------------------------------------------------
    data class FinancialDetails(val symbol: String) : CompanyStockFundAction()

    // ------- Analyst ratings for selected stock -------------------------------------------------------
    data class AnalystView(val symbol: String) : CompanyStockFundAction()

    // ------- Business overview for selected stock/fund -------------------------------------------------------
    data class BusinessOverView(val symbol: String) : CompanyStockFundAction()

    // ------- Clicks "approve" on a pending order -------------------------------------------------------
    data class ClickApprove(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : CompanyStockFundAction()

    // ------- Specific sealed class to handle different aspects of the Decline action -------------------------------------------------------
    sealed class ClickDecline : CompanyStockFundAction() {
        // pendingOrder is nullable, so handlers of Decline, Cancel, Approve and Edit must cope
        // with an action built without an order.
        data class Decline(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickDecline()
        // Nesting both variants under the sealed ClickDecline lets a `when` over it be exhaustive
        // with just these two branches.
        object ShowDeclineDialog : ClickDecline()
    }

    // ------- Specific sealed class to handle different aspects of the Cancel action -------------------------------------------------------
    sealed class ClickCancel : CompanyStockFundAction() {
        data class Cancel(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickCancel()
        object ShowCancelDialog : ClickCancel()
    }

    // ------- Specific sealed class to handle different aspects of the Decline Recurring Invest Request action -------------------------------------------------------
    sealed class ClickDeclineRecurringInvestRequest : CompanyStockFundAction() {
        /**
         * Shares its simple name with ClickDecline.Decline but is a separate type keyed by a
         * String id, so references must be qualified by the outer class.
         */
        data class Decline(val id: String) : ClickDeclineRecurringInvestRequest()

        /**
         * Likewise distinct from ClickDecline.ShowDeclineDialog despite the same name; matching
         * one never matches the other.
         */
        object ShowDeclineDialog : ClickDeclineRecurringInvestRequest()
    }

    // ------- Clicks "edit" on a pending order -------------------------------------------------------
    data class ClickEdit(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : CompanyStockFundAction()

    // ------- Clicks a "buy" -------------------------------------------------------
    data class ClickBuy(val isParentInvest: Boolean) : CompanyStockFundAction()
    /**
     * Unlike ClickBuy and ClickSell, this carries no isParentInvest flag.
     */
    object LearnModeClick : CompanyStockFundAction()

    // ------- Clicks a "sell" -------------------------------------------------------
    data class ClickSell(val isParentInvest: Boolean) : CompanyStockFundAction()

    // ------- Clicks the account check -------------------------------------------------------
    object ShowAccountCheckFlyUp : CompanyStockFundAction()

    // ------ Market status check and portfolio details --------------------------------
    object CheckMarketStatus : CompanyStockFundAction()
    /**
     * Keyed by an Int user id, unlike most actions here, which are keyed by symbol or
     * investAccountId.
     */
    data class PortfolioDetails(val userId: Int) : CompanyStockFundAction()

    // ------ Clicks a business news link -------------------------------------------------------
    data class BusinessNewsLinkClick(val isParentInvest: Boolean) : CompanyStockFundAction()

    // ------ Clicks recurring investment details -------------------------------------------------------
    data class ClickRecurringInvestmentDetails(val response: RecurringInvestment) : CompanyStockFundAction()

    // ------- Segment events -------------------------------------------------------
    data class LogInvestCompanyStockViewedEvent(
        val requestType: Boolean,
        val userId: Int,
        val securityName: String,
        override val isParentInvest: Boolean
    ) : CompanyStockFundAction(), InvestSegmentEventAction

    /**
     * isParentInvest is an override because InvestSegmentEventAction declares it, so every segment
     * event must supply it in its constructor.
     */
    data class LogInvestorInsightsSwiped(override val isParentInvest: Boolean) : CompanyStockFundAction(),
        InvestSegmentEventAction

    data class LogStockBusinessOverviewViewed(
        val userId: Int,
        val stockName: String,
        override val isParentInvest: Boolean
    ) : CompanyStockFundAction(), InvestSegmentEventAction

    /**
     * The declared order is userId, stockName, then isParentInvest, and positional construction
     * must follow it.
     */
    data class LogStockAnalystRating(val userId: Int, val stockName: String, override val isParentInvest: Boolean) :
        CompanyStockFundAction(), InvestSegmentEventAction

    // ------------------------------------------------------------------------------------------------------------------

    data class ClickInvestAccountCheckContinue(val isParentInvest: Boolean) : CompanyStockFundAction()
}
