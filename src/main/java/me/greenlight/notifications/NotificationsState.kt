/*
 * Defines the closed set of results the notifications logic can report as BaseState subtypes:
 * refresh completion, the list to show, dismissal outcomes, errors and navigation targets.
 * Subtypes that need data are data classes holding it as constructor properties, and the rest are
 * singleton objects. Because the class is sealed, a when over NotificationsState can be exhaustive
 * without an else branch, so adding a subtype breaks every such exhaustive when until it handles
 * the new case.
 */
package me.greenlight.notifications

import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse

sealed class NotificationsState : BaseState() {
    /**
     * Each object is one shared instance with no payload, so every emission of the same object is
     * equal to the last.
     */
    object Noop : NotificationsState()
    object DoneRefreshing : NotificationsState()
    /**
     * isChildTab is nullable, so consumers must handle null as well as true and false.
     */
    data class DismissedSuccess(val userAction: UserActionResponse, val isChildTab: Boolean?, val source: String) : NotificationsState()
    data class ShowNotifications(val notifications: List<UserActionResponse>) : NotificationsState()
    data class NotificationsDismissalButtonChecked(val shouldShowNotificationsDismissalButton: Boolean) : NotificationsState()
    /**
     * Throwable does not override equals, so two Error states are equal only when they wrap the
     * very same exception object.
     */
    data class Error(val throwable: Throwable) : NotificationsState()
    data class OpenVerifyDebit(val pendingVerificationInfo: PendingVerificationInfo) : NotificationsState()
    data class ReverifyFunding(val publicToken: String, val accountId: Int) : NotificationsState()
    data class OpenPendingGift(val gift: Gift) : NotificationsState()
    data class OpenMoveMoneyRequest(val userActionResponse: UserActionResponse) : NotificationsState()
    data class OpenInvestTransferRequest(val userActionResponse: UserActionResponse) : NotificationsState()
    data class OpenVerifyAch(val pendingVerificationInfo: PendingVerificationInfo) : NotificationsState()
    data class OpenCustomCard(val userActionResponse: UserActionResponse) : NotificationsState()
    data class OpenCustomCardRejected(val userActionResponse: UserActionResponse) : NotificationsState()
    data class OpenAutoFunding(val userAction: UserActionResponse) : NotificationsState()
    data class OpenEtfFunds(val pendingOrders: List<InvestPendingOrdersResponse.PendingOrder>, val orderId: String, val cardId: Int) : NotificationsState()
    data class OpenStockFundsRecurringInvest(val symbol: String, val childId: Int) : NotificationsState()
    data class OpenEtfFundsRecurringInvest(val symbol: String, val childId: Int) : NotificationsState()
    /**
     * Only amount may be null; referralRewardId and childId are always present.
     */
    data class NavigateToReferralRewardApproval(val referralRewardId: Int, val amount: Int?, val childId: Int) : NotificationsState()
    data class NavigateToChildInvestRiskQuestions(val showCombinedQuestions: Boolean) : NotificationsState()
    data class NavigateToInvestTermsAndConditions(val isParentInvest: Boolean) : NotificationsState()

    object FundingSources : NotificationsState()
    object OpenReferral : NotificationsState()
    object OpenCredit : NotificationsState()
    object OpenCreditHome : NotificationsState()
    object OpenWallet : NotificationsState()
    object OpenActiveCard : NotificationsState()
    object NavigateToDebitPinChangeForm : NotificationsState()
    object NavigateToChildComplianceQuestions : NotificationsState()
    object NavigateToChildInvestDashboardForParents : NotificationsState()
    object RegisterKidInvestProfile : NotificationsState()
    object Navigated : NotificationsState()
}
