/*
 * Defines the closed set of action values for a funds screen, each one a plain data carrier with
 * no behaviour of its own. Parameterless cases are singleton objects. The other cases carry what
 * they need, such as a symbol, an invest account id, a child or user id, or a pending order. Two
 * nested sealed groups pair a show-dialog case with a confirming case. The Log cases also
 * implement InvestSegmentEventAction through an overriding isParentInvest.
 */
package me.greenlight.invest.etffunds

import me.greenlight.invest.utils.InvestSegmentEventAction
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.invest.RecurringInvestment

/**
 * Because the class is sealed, a when over FundsAction can be exhaustive without an else branch,
 * so adding a subtype forces each such when to handle it.
 */
sealed class FundsAction : BaseAction() {

    /**
     * Objects are singletons with no payload, so equality is identity and every dispatch of Noop
     * is the same instance.
     */
    object Noop : FundsAction()
    object Navigated : FundsAction()

    /**
     * Data class equality compares all three fields, so the same symbol under two accounts gives
     * two unequal actions.
     */
    data class EtfOverViewDetails(
        val symbol: String,
        val investAccountId: String,
        val isParentInvest: Boolean
    ) : FundsAction()

    data class EtfDetails(val symbol: String) : FundsAction()
    data class EtfChartData(val symbol: String) : FundsAction()

    data class CanBuySellInstrument(val symbol: String, val investAccountId: String) : FundsAction()

    /**
     * cardId is nullable, while the account id is always required.
     */
    data class PendingOrderDetails(val cardId: Int?, val investAccountId: String) : FundsAction()

    data class FetchRecurringInvestment(
        val symbol: String,
        val isParentInvest: Boolean,
        val investAccountId: String,
        val childId: Int
    ) : FundsAction()
    object CheckMarketStatus : FundsAction()
    object AnalystRatingTexts: FundsAction()

    data class ClickRecurringInvestmentDetails(val response: RecurringInvestment) : FundsAction()

    object ShowAccountCheckFlyUp : FundsAction()

    data class ClickBuy(val isParentInvest: Boolean) : FundsAction()

    data class ClickSell(val isParentInvest: Boolean) : FundsAction()

    data class PortfolioDetails(val userId: Int) : FundsAction()

    data class FundPriceDetails(val symbol: String, val childId: Int) : FundsAction()

    /**
     * The order is nullable, so a handler must decide what to do when no order is attached.
     */
    data class ClickApprove(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsAction()

    data class ClickEdit(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : FundsAction()

    /**
     * Grouping the dialog case with the Decline case lets one branch on ClickDecline catch both,
     * or each can be matched separately.
     */
    sealed class ClickDecline : FundsAction() {

        data class Decline(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickDecline()

        object ShowDeclineDialog : ClickDecline()

    }

    /**
     * Same shape as ClickDecline: one case shows the dialog, and the other carries the order to
     * cancel.
     */
    sealed class ClickCancel : FundsAction() {
        data class Cancel(val pendingOrder: InvestPendingOrdersResponse.PendingOrder?) : ClickCancel()

        object ShowCancelDialog : ClickCancel()
    }

    data class ClickInvestAccountCheckContinue(val isParentInvest: Boolean) : FundsAction()

    data class CheckFromIndividualHoldingsScreen(val fromIndividualHoldingsScreen: Boolean) : FundsAction()

    /**
     * chartData is nullable, so the list can be absent while index and itemName are still given.
     */
    data class ClickChartMonth(val chartData: List<Double>?, val index: Int,
                               val itemName: String, val isParentInvest: Boolean) : FundsAction()

    object LearnModeClick : FundsAction()

    /**
     * Same pattern as ClickDecline, except Decline identifies the request by a String id rather
     * than an order object.
     */
    sealed class ClickDeclineRecurringInvestRequest : FundsAction() {
        data class Decline(val id: String) : ClickDeclineRecurringInvestRequest()
        object ShowDeclineDialog : ClickDeclineRecurringInvestRequest()
    }

    data class ClickSiteLink(val isParentInvest: Boolean) : FundsAction()

    /**
     * The flag overrides InvestSegmentEventAction's property. As a data class property it counts
     * in equals, hashCode and copy.
     */
    data class LogFundViewed(val userId: Int, val requestType: Boolean,
                             val securityName:String, override val isParentInvest: Boolean) : FundsAction(), InvestSegmentEventAction

    data class LogLearnModeToggled(val status:Boolean, override val isParentInvest: Boolean) :
        FundsAction(), InvestSegmentEventAction

    data class LogFundSiteVisited(val userId: Int, val etfName: String, override val isParentInvest: Boolean) : FundsAction(),
        InvestSegmentEventAction

    data class LogAnalystDetailsViewed(val userId: Int, val etfName: String, override val isParentInvest: Boolean): FundsAction(),
        InvestSegmentEventAction

    /**
     * Its only payload is the overriding flag, so any two instances with the same flag are equal.
     */
    data class LogParentReadyToUpgrade(override val isParentInvest: Boolean) :
        FundsAction(), InvestSegmentEventAction

}
