/*
 * Defines the closed set of outcomes that a refresh-related screen can be handed, as subclasses of
 * BaseState. Because the hierarchy is sealed, a `when` over RefreshState can be exhaustive without
 * an else branch. Objects such as Navigated or Noop carry no data and are single shared instances.
 * The data classes carry the payload each outcome needs. The two nested sealed groups let a
 * receiver match a whole flow first, then its individual steps.
 */
package me.greenlight.platform.refresh.base

import android.net.Uri

import com.drameza.ui.view.toolbar.ToolBarElement

import me.greenlight.platform.arch.auth.credentials.LogoutReason
import me.greenlight.platform.arch.deeplink.DeepLinkHandler
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.FamilyPlanType
import me.greenlight.platform.core.data.account.management.ConfirmationResponse
import me.greenlight.platform.core.data.account.management.PricingPlan
import me.greenlight.platform.core.data.funding.CardProcessorSetupResponse
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.refresh.LogoutPopupType

sealed class RefreshState : BaseState() {

    /**
     * isCancelledAccount defaults to false, so a caller needs to pass only reason for an ordinary
     * logout.
     */
    data class Logout(val isCancelledAccount:Boolean = false,val reason: LogoutReason) : RefreshState()
    data class LogoutWithPopup(val popupType: LogoutPopupType,val reason: LogoutReason): RefreshState()
    /**
     * baseURL and deepLinkHandler are nullable, so a receiver must handle the case where either
     * one is absent.
     */
    data class DeepLinkHandled(val deeplink: Uri, val isParent: Boolean, val baseURL: Uri?, val deepLinkHandler: DeepLinkHandler?) : RefreshState()
    object Navigated : RefreshState()
    data class Error(val t:Throwable): RefreshState()
    data class ErrorMessage(val resourceId: Int) : RefreshState()
    object LaunchActivityOpened : RefreshState()
    data class ToolBarBackClicked(val element: ToolBarElement) : RefreshState()
    data class UserRefreshed(val successfullyRefreshedUser: Boolean) : RefreshState()
    object Noop : RefreshState()
    data class OpenActiveSafetyEmergencyEvent(val event: EmergencyEventDispatch) : RefreshState()
    object PushTokenDeleted : RefreshState()
    data class ShowToast(val message: String): RefreshState()
    data class ShowCallSupportDialog (val message: String): RefreshState()

    sealed class PendingOrderDetails: RefreshState() {
        data class Success(
            val pendingOrdersResponse: InvestPendingOrdersResponse,
            val cardId: Int,
            val orderId: String
        ) : PendingOrderDetails()

        data class Error(val throwble: Throwable) : RefreshState()
    }

    object OpenAddChild : RefreshState()
    /**
     * Data-class equals and hashCode compare an IntArray by reference, not by content. Two
     * instances holding equal module lists are therefore not equal unless they share the same
     * array.
     */
    data class StartChildDashboard(val listOfModulesToShow: IntArray) : RefreshState()
    object StartParentDashboard : RefreshState()
    object ShowInvestParentPending : RefreshState()

    /**
     * Models the card tokenization flow as three steps: Started carries the input card and
     * processor setup, then it ends in either Success or Failure.
     */
    sealed class TokenizeCard : RefreshState() {
        data class Started(
            val debitCardValue: DebitCardValue,
            val processorClientTokenResponse: CardProcessorSetupResponse
        ) : TokenizeCard()

        data class Success(val tokenizedCard: TokenizedCard) : TokenizeCard()
        data class Failure(val error: String) : TokenizeCard()
    }

    /**
     * isPlanUpgrade records the direction of the failed change, so one type can serve both
     * upgrades and downgrades.
     */
    data class PlanChangeError(val throwable: Throwable, val isPlanUpgrade: Boolean): RefreshState()
    data class PlanChanged(val confirmationResponse: ConfirmationResponse,
                           val newPricingPlan: PricingPlan) : RefreshState()

    /**
     * The first two parameters are in the opposite order from ShowPlanChangeDialog and
     * ChangePlanWithoutDialog. Both have the same type, so a swapped positional call still
     * compiles; use named arguments. onDonePopTo defaults to null.
     */
    data class PendingPlanErrorHandled(val planToChange: FamilyPlanType, val currentPlan: FamilyPlanType,
                                  val confirmationResponse: ConfirmationResponse,
                                  val onDonePopTo:String? = null) : RefreshState()

    data class ShowPlanChangeDialog(val currentPlan: FamilyPlanType, val planToChange: FamilyPlanType,
                                    val confirmationResponse: ConfirmationResponse,
                                    val onDonePopTo:String? = null) : RefreshState()
    data class ChangePlanWithoutDialog(val currentPlan: FamilyPlanType, val planToChange: FamilyPlanType,
                                       val confirmationResponse: ConfirmationResponse,
                                       val onDonePopTo:String? = null) : RefreshState()
    data class ContinuePlanUpgrade(val planToChange: FamilyPlanType, val currentPlan: FamilyPlanType,
                                   val confirmationResponse: ConfirmationResponse,
                                   val onDonePopTo:String? = null) : RefreshState()

    /**
     * This and the next two types have the same fields as PlanChanged, so a receiver can tell them
     * apart only by their type.
     */
    data class NavigateFromSelectToMax(val confirmationResponse: ConfirmationResponse,
                                       val newPricingPlan: PricingPlan) : RefreshState()

    data class NavigateToMaxToInfinity(val confirmationResponse: ConfirmationResponse,
                                       val newPricingPlan: PricingPlan) : RefreshState()

    data class NavigateToCoreToNewPlan(val confirmationResponse: ConfirmationResponse,
                                       val newPricingPlan: PricingPlan) : RefreshState()
}
