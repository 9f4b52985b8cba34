/*
 * Defines the closed set of refresh actions as one sealed hierarchy under BaseAction, so a `when`
 * over RefreshAction can be checked for exhaustiveness. Payload-free actions are singleton
 * objects, while those carrying data are data classes, so instances with equal fields compare
 * equal.
 */
package me.greenlight.platform.refresh.base

import android.net.Uri

import com.drameza.ui.view.toolbar.ToolBarElement

import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.refresh.LogoutPopupType

sealed class RefreshAction : BaseAction() {
    object Noop : RefreshAction()
    object GetUser : RefreshAction()
    object RefreshUser : RefreshAction()
    object ReLoginUser : RefreshAction()
    object Navigated : RefreshAction()
    object CheckActiveSafetyEmergencyEvents : RefreshAction()
    object AddChild : RefreshAction()

    /**
     * Carries what a deep-link decision needs: the link, whether the user is a parent, an optional
     * base URL and the candidate handlers. The handlers are held in a Set, so duplicates by equals
     * collapse.
     */
    data class CanHandleDeepLink(
        val deeplink: Uri,
        val isParent: Boolean,
        val baseURL: Uri?,
        val deepLinkHandlers: Set<DeepLinkHandler>,
    ) : RefreshAction()

    /**
     * isCancelledAccount defaults to false, so callers that omit it get an ordinary logout for the
     * given reason.
     */
    data class Logout(val reason: LogoutReason, val isCancelledAccount: Boolean = false) : RefreshAction()
    data class LogoutWithPopup(val popupType: LogoutPopupType, val reason: LogoutReason) : RefreshAction()
    data class ShowToast(val message: String) : RefreshAction()

    data class PendingOrderDetails(val cardId: Int, val orderId: String) : RefreshAction()

    /**
     * onDonePopTo is nullable and defaults to null when no pop target is given.
     */
    data class PlanChange(
        val planToChange: FamilyPlanType,
        val currentPlan: FamilyPlanType,
        val confirmationResponse: ConfirmationResponse,
        val onDonePopTo: String? = null,
    ) : RefreshAction()
    data class CancelPendingPlanChange(
        val planToChange: FamilyPlanType,
        val currentPlan: FamilyPlanType,
        val confirmationResponse: ConfirmationResponse,
        val onDonePopTo: String? = null
    ) : RefreshAction()
    data class ShowPlanChangeDialog(val planToChange: FamilyPlanType, val onDonePopTo: String? = null, val downgrade: Boolean = false) :
        RefreshAction()

    object ShowInvestParentPendingDialog : RefreshAction()

    data class ShowCallSupportDialog(val message: String) : RefreshAction()
    data class ClickToolBarBack(val element: ToolBarElement) : RefreshAction()

    /**
     * Holds the card input to tokenize; the two actions below carry either the resulting tokenized
     * card or an error string.
     */
    data class TokenizeCard(val debitCardValue: DebitCardValue) : RefreshAction()
    data class TokenizeCardSuccess(val tokenizedCard: TokenizedCard) : RefreshAction()
    data class TokenizeCardError(val error: String) : RefreshAction()
}
