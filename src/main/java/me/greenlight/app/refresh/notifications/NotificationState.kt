/*
 * Defines the closed set of states for a notifications feature, each a subtype of BaseState.
 * Data-class variants carry the payload needed to render a list or open a target, such as a user
 * action, pending verification info, a gift or ETF order details, while object variants are
 * payload-free signals. Because the hierarchy is sealed, a when over a NotificationState can be
 * exhaustive without an else branch.
 */
package me.greenlight.app.refresh.notifications

import androidx.annotation.StringRes
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.arch.base.BaseState

sealed class NotificationState : BaseState() {
    /**
     * Data-class states compare by their properties, so two ShowNotifications built from equal
     * lists are equal.
     */
    data class ShowNotifications(val notifications: List<UserActionResponse>) : NotificationState()
    data class Error(val throwable: Throwable) : NotificationState()

    object DoneRefreshing : NotificationState()

    /**
     * Holds an Android string resource id, not the message text; the annotation lets lint flag
     * plain ints passed here.
     */
    data class ErrorMessage(@StringRes val stringRes: Int): NotificationState()
    object GenericError : NotificationState()

    /** @property isExtoleWebViewEnabled TRUE if the Extole web view is enabled */
    data class OpenReferral constructor(val isExtoleWebViewEnabled: Boolean) : NotificationState()
    object OpenActiveCard : NotificationState()
    object OpenWallet : NotificationState()
    object FundingSources : NotificationState()

    data class OpenCustomCard(val userActionResponse: UserActionResponse) : NotificationState()
    data class OpenCustomCardRejected(val userActionResponse: UserActionResponse) :
        NotificationState()

    data class OpenEtfFunds(
        val pendingOrders: List<InvestPendingOrdersResponse.PendingOrder>,
        val orderId: String,
        val cardId: Int
    ) : NotificationState()

    data class OpenVerifyDebit(val pendingVerificationInfo: PendingVerificationInfo) : NotificationState()
    data class OpenVerifyAch(val pendingVerificationInfo: PendingVerificationInfo) : NotificationState()
    data class OpenAutoFunding(val userAction: UserActionResponse) : NotificationState()
    data class OpenMoveMoneyRequest(val userActionResponse: UserActionResponse) : NotificationState()

    /**
     * isChildTab is nullable, so a consumer must handle true, false and null as three separate
     * cases.
     */
    data class DismissedSuccess(
        val userAction: UserActionResponse,
        val isChildTab: Boolean?,
        val source: String
    ) : NotificationState()

    data class OpenInvestTransferRequest(val userActionResponse: UserActionResponse) : NotificationState()
    data class OpenPendingGift(val gift: Gift) : NotificationState()

    data class OpenSetPinForChild(val childId: Int, val html: String) : NotificationState()

    object Noop : NotificationState()

    object OpenNotificationScreen : NotificationState()
    object Navigated: NotificationState()
}
