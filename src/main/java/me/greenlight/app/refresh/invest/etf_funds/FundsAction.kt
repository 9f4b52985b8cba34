/*
 * Defines the closed set of actions for the funds screen as subclasses of BaseAction. Objects
 * carry no data, and data classes carry the symbol, card, child or pending order the action refers
 * to. Because the class is sealed, an exhaustive `when` over FundsAction must handle every case
 * listed here.
 */
package me.greenlight.app.refresh.invest.etf_funds

import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.arch.base.BaseAction

sealed class FundsAction : BaseAction() {
    object Navigated : FundsAction()
    object Noop : FundsAction()
    data class FundPriceDetails(val symbol: String, val childId: Int) : FundsAction()
    data class ClickChartMonth(val chartData: List<Double>?, val index: Int) : FundsAction()
    data class PendingOrderDetails(val cardId: Int) : FundsAction()
    object ClickSiteLink : FundsAction()
    data class PortfolioDetails(val cardId: Int) : FundsAction()
    object ClickBuy : FundsAction()
    object ClickSell : FundsAction()
    object LearnModeClick : FundsAction()
    /**
     * The pending order is nullable here and in Edit, Decline and Cancel, so any consumer must
     * handle a null order.
     */
    data class ClickApprove(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsAction()
    data class ClickEdit(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsAction()
    /**
     * Declining has two cases: ShowDeclineDialog carries nothing, while Decline carries the order
     * it applies to.
     */
    sealed class ClickDecline : FundsAction() {
        data class Decline(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickDecline()
        object ShowDeclineDialog : ClickDecline()
    }
    /**
     * Cancelling uses the same two-case split as ClickDecline.
     */
    sealed class ClickCancel : FundsAction() {
        data class Cancel(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickCancel()
        object ShowCancelDialog : ClickCancel()
    }
    object CheckMarketStatus : FundsAction()
    data class EtfOverViewDetails(val symbol: String) : FundsAction()
    data class EtfDetails(val symbol: String) : FundsAction()
    data class EtfChartData(val symbol: String) : FundsAction()
    object CheckFamilyPlan : FundsAction()
}
