/*
 * Defines the closed set of actions that a company stock or fund screen can dispatch, each
 * carrying only the values its handler needs, such as a symbol, an invest account id or an
 * isParentInvest flag. Because the base type is sealed, a when over it can be exhaustive, so
 * adding a subtype makes every exhaustive when fail to compile until it handles the new case. The
 * four Log actions also implement InvestSegmentEventAction, so they can be handled as analytics
 * events. Nested sealed types split confirm-style clicks into a show-dialog step and a step
 * carrying the target.
 */
package me.greenlight.domain.invest.company_stock_funds

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

/**
 * Extends BaseAction, so every subtype can be passed wherever a BaseAction is accepted.
 */
sealed class CompanyStockFundAction : BaseAction() {
    /**
     * Actions with no data are objects, so each is a single shared instance and compares equal
     * only to itself.
     */
    object Noop : CompanyStockFundAction()
    object Navigated : CompanyStockFundAction()
    data class CompanyStockOverView(val symbol: String, val investAccountId: String, val isParentInvest: Boolean) : CompanyStockFundAction()
    data class BusinessOverView(val symbol: String) : CompanyStockFundAction()
    data class AnalystView(val symbol: String) : CompanyStockFundAction()
    data class CheckFromIndividualHoldingsScreen(val fromIndividualHoldingsScreen: Boolean) : CompanyStockFundAction()
    data class ChartInfoData(val symbol: String) : CompanyStockFundAction()
    data class FinancialDetails(val symbol: String) : CompanyStockFundAction()
    data class CanBuySellInstrument(val symbol: String, val investAccountId: String) : CompanyStockFundAction()
    /**
     * chartData is nullable and index is a plain Int, so a handler receives both unchecked and
     * must cope with a null list or an index outside it.
     */
    data class ClickChartMonth(val chartData: List<Double>?, val index: Int, val itemName: String, val isParentInvest: Boolean) : CompanyStockFundAction()
    data class ClickBuy(val isParentInvest: Boolean) : CompanyStockFundAction()
    data class ClickSell(val isParentInvest: Boolean) : CompanyStockFundAction()
    object CheckMarketStatus : CompanyStockFundAction()
    data class FetchRecurringInvestment(val symbol: String, val isParentInvest: Boolean, val investAccountId: String, val childId: Int) : CompanyStockFundAction()
    data class ClickInvestAccountCheckContinue(val isParentInvest: Boolean) : CompanyStockFundAction()
    object ShowAccountCheckFlyUp : CompanyStockFundAction()
    data class PortfolioDetails(val userId: Int) : CompanyStockFundAction()
    /**
     * The override keyword means isParentInvest here implements a property declared by
     * InvestSegmentEventAction.
     */
    data class LogStockBusinessOverviewViewed(val userId: Int, val stockName: String, override val isParentInvest: Boolean) : CompanyStockFundAction(), InvestSegmentEventAction
    data class LogStockAnalystRating(val userId: Int, val stockName: String, override val isParentInvest: Boolean) : CompanyStockFundAction(), InvestSegmentEventAction
    data class LogInvestorInsightsSwiped(override val isParentInvest: Boolean) : CompanyStockFundAction(), InvestSegmentEventAction
    data class LogInvestCompanyStockViewedEvent(val requestType: Boolean, val userId: Int, val securityName: String, override val isParentInvest: Boolean) :
        CompanyStockFundAction(), InvestSegmentEventAction
    data class BusinessNewsLinkClick(val isParentInvest: Boolean) : CompanyStockFundAction()
    data class ClickRecurringInvestmentDetails(val response: RecurringInvestment) : CompanyStockFundAction()
    /**
     * Two-step flow: ShowDeclineDialog carries no data, while Decline names the recurring request
     * by its string id.
     */
    sealed class ClickDeclineRecurringInvestRequest : CompanyStockFundAction() {
        object ShowDeclineDialog : ClickDeclineRecurringInvestRequest()
        data class Decline(val id: String) : ClickDeclineRecurringInvestRequest()
    }

    /**
     * cardId may be null, while investAccountId is always required.
     */
    data class PendingOrderDetails(val cardId: Int?, val investAccountId: String) : CompanyStockFundAction()
    object LearnModeClick : CompanyStockFundAction()
    data class BullBearDetails(val symbol: String) : CompanyStockFundAction()

    /**
     * pendingOrder is nullable here and in the cancel, edit and decline actions below, so a null
     * order can reach the handler.
     */
    data class ClickApprove(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        CompanyStockFundAction()

    /**
     * Same two-step shape as ClickDeclineRecurringInvestRequest, but Cancel carries the whole
     * pending order rather than an id.
     */
    sealed class ClickCancel : CompanyStockFundAction() {
        object ShowCancelDialog : ClickCancel()
        data class Cancel(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
            ClickCancel()
    }

    data class ClickEdit(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
        CompanyStockFundAction()

    /**
     * Separate from ClickDeclineRecurringInvestRequest: its ShowDeclineDialog is a distinct type,
     * told apart by qualifying it with the parent name, and Decline carries a pending order.
     */
    sealed class ClickDecline : CompanyStockFundAction() {
        object ShowDeclineDialog : ClickDecline()
        data class Decline(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) :
            ClickDecline()
    }
}
