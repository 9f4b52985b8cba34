/*
 * Defines every action the refresh screen can dispatch, as one closed set of subtypes of
 * BaseAction. Actions that carry no data are singleton objects, and actions that carry data are
 * data classes holding their payload. Because the class is sealed, a `when` over RefreshAction can
 * cover each case without an `else` branch.
 */
package me.greenlight.app.refresh.main

import android.net.Uri
import android.os.Bundle
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.request.OpenDeeplinkRequest
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.ActiveParent
import me.greenlight.arch.base.BaseAction
import me.greenlight.data.model.TokenizedCard
import me.greenlight.widget.debitcard.DebitCardValue

sealed class RefreshAction : BaseAction() {
    /**
     * Objects have a single instance, so checks on them compare identity. Data classes compare by
     * their fields, so two actions with equal payloads are equal.
     */
    object Navigated : RefreshAction()
    object Noop : RefreshAction()
    object GetUser : RefreshAction()

    object CheckFamilyPlan : RefreshAction()
    object RefreshUser : RefreshAction()
    object Logout : RefreshAction()

    object CheckForDeeplinkAndPushNotification : RefreshAction()
    object CheckForParentPushNotification : RefreshAction()
    object CheckForChildPushNotification : RefreshAction()

    object ShowCancelChangePlanDialog : RefreshAction()
    data class ShowPlanChangeDialog(val planToChange: String) : RefreshAction()
    object CancelPlanChange : RefreshAction()
    data class PlanChange(
        val planToChange: String,
        val currentPlan: String,
        val confirmationResponse: ConfirmationResponse
    ) : RefreshAction()

    data class ShowCallSupportDialog(val message: String) : RefreshAction()
    data class PullToRefresh(val isRefreshing: Boolean) : RefreshAction()
    /**
     * Both flags are nullable, so an action can carry either value, both, or neither.
     */
    data class UpdateDeviceAuthStatus(val isAuthShowing: Boolean?, val hasBeenVerified: Boolean?) : RefreshAction()
    data class LogoutWithPopup(val popupType: LogoutPopupType) : RefreshAction()

    data class PendingOrderDetails(val cardId: Int, val orderId: String) : RefreshAction()
    data class TokenizeCard(val debitCardValue: DebitCardValue) : RefreshAction()
    data class TokenizeCardSuccess(val tokenizedCard: TokenizedCard) : RefreshAction()
    /**
     * The failure arrives as a String message rather than an exception.
     */
    data class TokenizeCardError(val error: String) : RefreshAction()

    /**
     * Holds an already parsed Uri, while FetchDeeplink below holds only a request and a buildPath
     * flag.
     */
    data class Deeplink(val deeplink: Uri, val isParent: Boolean) : RefreshAction()
    data class FetchDeeplink(
        val buildPath: Boolean,
        val isParent: Boolean,
        val openDeeplinkRequest: OpenDeeplinkRequest
    ) : RefreshAction()

    /**
     * The bundle and type may be null. This class and the child one differ only in whether they
     * carry an ActiveParent or an ActiveChild.
     */
    data class ParentPushNotificationIntent(
        val bundle: Bundle?,
        val type: String?,
        val activeParent: ActiveParent
    ) : RefreshAction()

    data class ChildPushNotificationIntent(
        val bundle: Bundle?,
        val type: String?,
        val activeChild: ActiveChild
    ) : RefreshAction()
}
