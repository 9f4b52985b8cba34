/*
 * Defines the closed set of actions the funds screen can dispatch, each one a BaseAction. Objects
 * carry no data. Data classes carry the symbol, account, user or order details their handler
 * needs. The Log actions also implement InvestSegmentEventAction and override its isParentInvest,
 * so they can be handled as segment events. Three nested sealed groups each separate a step that
 * shows a dialog from the step that carries the chosen order or id.
 */
package me.greenlight.domain.invest.etf_funds

import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment
import me.greenlight.platform.refresh.invest.InvestSegmentEventAction

/**
 * Because the class is sealed, a when expression over FundsAction with no else branch must cover
 * every subclass, so adding an action forces each such when to be updated.
 */
sealed class FundsAction : BaseAction() {

    data class LogFundViewed(
        val userId: Int,
        val requestType: Boolean,
        val securityName: String,
        override val isParentInvest: Boolean
    ) : FundsAction(), InvestSegmentEventAction

    data class LogFundSiteVisited(
        val userId: Int,
        val etfName: String,
        override val isParentInvest: Boolean
    ) : FundsAction(),InvestSegmentEventAction

    /**
     * Navigated and Noop are singletons with no payload, so every use refers to the same instance.
     */
    object Navigated: FundsAction()

    object Noop: FundsAction()

    data class LogParentReadyToUpgrade(override val isParentInvest: Boolean) : FundsAction(),
        InvestSegmentEventAction

    data class CheckFromIndividualHoldingsScreen(val fromIndividualHoldingsScreen : Boolean): FundsAction()
    object CheckMarketStatus : FundsAction()

    data class FetchRecurringInvestment(
        val symbol: String,
        val isParentInvest: Boolean,
        val investAccountId: String,
        val childId: Int
    ) : FundsAction()

    data class ClickSiteLink(val isParentInvest: Boolean) : FundsAction()
    data class ClickBuy(val isParentInvest: Boolean) : FundsAction()
    data class ClickSell(val isParentInvest: Boolean) : FundsAction()
    data class ClickRecurringInvestmentDetails(val response: RecurringInvestment): FundsAction()
    data class EtfOverViewDetails(val symbol: String, val investAccountId: String, val isParentInvest: Boolean) : FundsAction()
    data class EtfChartData(val symbol: String) : FundsAction()
    data class EtfDetails(val symbol: String) : FundsAction()
    data class FundPriceDetails(val symbol: String, val childId: Int) : FundsAction()
    data class CanBuySellInstrument(val symbol: String, val investAccountId: String) : FundsAction()
    data class PortfolioDetails(val userId : Int) : FundsAction()

    /**
     * cardId is nullable, so the action can be built when no card id is known.
     */
    data class PendingOrderDetails(val cardId: Int?, val investAccountId: String) : FundsAction()
    /**
     * ShowDeclineDialog carries nothing, while Decline carries the order, which may be null, so a
     * Decline handler must cope with a null pendingOrder.
     */
    sealed class ClickDecline : FundsAction() {
        object ShowDeclineDialog : ClickDecline()
        data class Decline(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickDecline()
    }
    data class ClickEdit(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsAction()
    data class ClickApprove(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsAction()
    /**
     * Unlike the order groups, Decline here takes a non-null String id rather than a pending
     * order.
     */
    sealed class ClickDeclineRecurringInvestRequest : FundsAction() {
        object ShowDeclineDialog : ClickDeclineRecurringInvestRequest()
        data class Decline(val id: String) : ClickDeclineRecurringInvestRequest()
    }
    sealed class ClickCancel : FundsAction() {
        object ShowCancelDialog : ClickCancel()
        data class Cancel(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickCancel()
    }

    object LearnModeClick : FundsAction()
    object AnalystRatingTexts : FundsAction()
    /**
     * Both chartData and index come from the caller, and nothing here checks that index fits the
     * list; for example, index 5 with a three-value list can still be constructed.
     */
    data class ClickChartMonth(val chartData: List<Double>?, val index: Int,
                               val itemName: String,
                               val isParentInvest: Boolean
    ) : FundsAction()

    data class LogAnalystDetailsViewed(
        val userId:Int,
        val etfName: String,
        override val isParentInvest: Boolean
    ) : FundsAction(), InvestSegmentEventAction

    data class LogLearnModeToggled(
        val status: Boolean,
        override val isParentInvest: Boolean
    ) : FundsAction(), InvestSegmentEventAction
    /**
     * ShowAccountCheckFlyUp carries no payload, whereas ClickInvestAccountCheckContinue carries
     * isParentInvest.
     */
    object ShowAccountCheckFlyUp : FundsAction()
    data class ClickInvestAccountCheckContinue(val isParentInvest: Boolean) : FundsAction()
}
