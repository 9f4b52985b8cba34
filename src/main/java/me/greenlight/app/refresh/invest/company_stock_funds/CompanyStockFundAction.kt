/*
 * Defines the closed set of actions for the company stock fund screen, each a BaseAction subtype.
 * Cases that need no context are singleton objects, and the others carry a symbol, a card id or a
 * nullable pending order. Because the class is sealed, a `when` over it can be exhaustive, so a
 * new case must be handled wherever such a `when` exists.
 */
package me.greenlight.app.refresh.invest.company_stock_funds

import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.arch.base.BaseAction

sealed class CompanyStockFundAction : BaseAction() {

    data class CompanyStockOverView(val symbol: String) : CompanyStockFundAction()

    data class ChartInfoData(val symbol: String) : CompanyStockFundAction()

    object CheckMarketStatus : CompanyStockFundAction()

    /**
     * Both values are passed as given: the chart list may be null, and nothing here ties index to
     * the list's bounds.
     */
    data class ClickChartMonth(val chartData: List<Double>?, val index: Int) : CompanyStockFundAction()

    object Navigated : CompanyStockFundAction()

    object Noop : CompanyStockFundAction()

    data class BusinessOverView(val symbol: String) : CompanyStockFundAction()

    data class FinancialDetails(val symbol: String) : CompanyStockFundAction()

    data class AnalystView(val symbol: String) : CompanyStockFundAction()

    object BusinessNewsLinkClick : CompanyStockFundAction()

    object CheckFamilyPlan : CompanyStockFundAction()

    data class PendingOrderDetails(val cardId: Int) : CompanyStockFundAction()

    data class PortfolioDetails(val cardId: Int) : CompanyStockFundAction()

    object ClickSell : CompanyStockFundAction()

    object ClickBuy : CompanyStockFundAction()

    object LearnModeClick : CompanyStockFundAction()

    /**
     * The order is nullable, so handlers of approve, edit, decline and cancel must cope with an
     * absent order.
     */
    data class ClickApprove(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : CompanyStockFundAction()

    data class ClickEdit(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : CompanyStockFundAction()

    data class BullBearDetails(val symbol: String) : CompanyStockFundAction()

    /**
     * Splits asking for confirmation (ShowDeclineDialog) from carrying out the decline on a given
     * order.
     */
    sealed class ClickDecline : CompanyStockFundAction() {
        data class Decline(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickDecline()
        object ShowDeclineDialog : ClickDecline()
    }

    /**
     * Uses the same split as ClickDecline: ShowCancelDialog asks for confirmation and Cancel
     * carries the order.
     */
    sealed class ClickCancel : CompanyStockFundAction() {
        data class Cancel(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickCancel()
        object ShowCancelDialog : ClickCancel()
    }
}
