/*
 * Defines every state the refresh logic can hand to its observer as one sealed hierarchy rooted in
 * BaseState. States with no data are singleton objects, while states that carry a result, a
 * payload or a failure are data classes, so two emissions with equal field values compare equal.
 * Related outcomes, such as deeplink targets, card tokenizing steps and plan checks, are grouped
 * under nested sealed classes. An observer can therefore match a whole group with one is-check, or
 * match single subtypes inside it.
 */
package me.greenlight.app.refresh.main

import java.math.BigDecimal
import java.util.ArrayList

import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v2.reponse.ConfirmationResponse
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.next.data.api.v2.reponse.PricingPlan
import me.greenlight.api.v1.response.CardProcessorSetupResponse
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.app.refresh.chores.parent.onetime.OneTimeChoreItem
import me.greenlight.app.refresh.chores.parent.weekly.ChoreActuals
import me.greenlight.app.refresh.movemoney.Transaction
import me.greenlight.app.refresh.movemoney.model.MoveMoneyMode
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.arch.base.BaseState
import me.greenlight.data.model.TokenizedCard
import me.greenlight.widget.debitcard.DebitCardValue

/**
 * Because the class is sealed, a when expression over RefreshState that covers every subtype needs
 * no else branch. Adding a subtype makes each such exhaustive when fail to compile until it
 * handles the new case.
 */
sealed class RefreshState : BaseState() {
    /**
     * As an object, each of these states has exactly one instance, so an observer can test it with
     * == or with is and get the same answer.
     */
    object Noop : RefreshState()
    object Logout : RefreshState()
    object StartParentDashboard : RefreshState()
    object StartChildDashboard : RefreshState()
    object CheckForDeeplinkAndPushNotification : RefreshState()
    object CanceledPlanChange : RefreshState()
    object ShowCancelPlanChange : RefreshState()
    object Navigated : RefreshState()
    object CheckForChildPushNotification : RefreshState()
    object CheckForParentPushNotification : RefreshState()

    /**
     * Success and failure of the user refresh share this one type, and the observer branches on
     * the flag rather than on the class.
     */
    data class UserRefreshed(val successfullyRefreshedUser: Boolean) : RefreshState()
    data class ShowCallSupportDialog(val message: String) : RefreshState()
    /**
     * Data class equality covers both fields, so two dialogs for the same plan name but different
     * confirmation responses are unequal.
     */
    data class ShowPlanChangeDialog(val planToChange: String, val confirmationResponse: ConfirmationResponse) :
        RefreshState()

    data class PlanChanged(
        val confirmationResponse: ConfirmationResponse,
        val pricingPlan: PricingPlan
    ) : RefreshState()

    data class LoadedImages(val images: RefreshDataModel.ChildImagesDataModel) : RefreshState()
    /**
     * Inside RefreshState the plain name Error resolves to this class. The Error classes nested in
     * the sealed groups below must be qualified, for example CheckFamilyPlanDetails.Error.
     */
    data class Error(val t: Throwable) : RefreshState()
    /**
     * Carries an Int resource id instead of a Throwable, so the observer resolves the text itself.
     */
    data class ErrorMessage(val resourceId: Int) : RefreshState()
    data class PullToRefresh(val isRefreshing: Boolean) : RefreshState()

    sealed class PendingOrderDetails : RefreshState() {
        data class Success(
            val pendingOrdersResponse: InvestPendingOrdersResponse,
            val cardId: Int,
            val orderId: String
        ) :
            PendingOrderDetails()

        data class Error(val throwble: Throwable) : RefreshState()
    }

    /**
     * Deeplink targets that need no arguments are objects. Targets that need ids, flags or
     * responses are data classes holding those values.
     */
    sealed class HandleDeeplink : RefreshState() {
        object OpenWallet : HandleDeeplink()
        object OpenAutoFunding : HandleDeeplink()
        object OpenManageFundingAccounts : HandleDeeplink()
        object OpenReferrals : HandleDeeplink()
        object OpenAddBankAccount : HandleDeeplink()
        object OpenAddInstantBank : HandleDeeplink()
        object OpenCustomCardFlow : HandleDeeplink()
        object OpenAppSecuritySettings : HandleDeeplink()
        object OpenSpend : HandleDeeplink()
        object OpenParentSettings : HandleDeeplink()
        object OpenSavings : HandleDeeplink()
        object OpenChildChores : HandleDeeplink()
        object OpenPPI : HandleDeeplink()
        object OpenAllowance : HandleDeeplink()
        object StartKYC : HandleDeeplink()
        object OpenEnableApp : HandleDeeplink()
        object OpenAddChild : HandleDeeplink()
        object OpenPricingPlanOptions : HandleDeeplink()
        object OpenFundingHistory : HandleDeeplink()
        object OpenAllowanceWithPauseDialog : HandleDeeplink()
        object OpenExperianLanding : HandleDeeplink()

        data class OpenHomeTab(val isParent: Boolean) : HandleDeeplink()
        data class OpenSavingsGoal(val isParent: Boolean) : HandleDeeplink()
        data class OpenMaxPlanDetails(
            val currentFamilyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            val planFee: String
        ) : HandleDeeplink()

        data class OpenInvestPlanDetails(
            val currentFamilyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
            val planFee: String
        ) : HandleDeeplink()

        data class OpenParentChores(val isParent: Boolean) : HandleDeeplink()
        data class OpenAddAStore(val isParent: Boolean) : HandleDeeplink()
        /**
         * action is nullable, so this target must also be usable when no action value is present.
         */
        data class OpenAddDebitCard(val action: String?) : HandleDeeplink()
        data class OpenGiving(val isParent: Boolean) : HandleDeeplink()
        data class OpenRoundUpSettings(val isParent: Boolean) : HandleDeeplink()
        /**
         * BigDecimal keeps the amount in exact decimal form, with no binary floating point
         * rounding, while it passes through the state.
         */
        data class OpenMoveMoneyRoundup(val sourceRuleId: Int, val amount: BigDecimal) : HandleDeeplink()
        data class OpenClaimGift(
            val isParent: Boolean,
            val code: String?
        ) : HandleDeeplink()

        data class OpenCashToInvest(
            val cardId: Int,
            val fundingRequestId: String?
        ) : HandleDeeplink()

        data class OpenEtfFunds(
            val cardId: String?,
            val orderId: String?
        ) : HandleDeeplink()

        data class OpenChildSettings(val child: Int?) : HandleDeeplink()
        data class OpenUpdateCustomCard(
            val orderHash: String?,
            val child: ActiveChild?
        ) : HandleDeeplink()

        data class OpenGiftApproval(
            val gift: Gift
        ) : HandleDeeplink()
        data class OneTimeChorePushNotification(val oneTimeChoreItem: OneTimeChoreItem) : HandleDeeplink()
        /**
         * Equality of this state compares the list element by element through ArrayList.equals,
         * not by reference.
         */
        data class WeeklyChoreUpdatedPushNotification(val weeksChoreActuals: ArrayList<ChoreActuals>) : HandleDeeplink()
        data class OpenMoveMoneyWithTransaction(
            val cardId: Int, val mode: MoveMoneyMode, val transaction: Transaction
        ) : HandleDeeplink()
        data class OpenInvestDashboard(val cardId: Int?) : HandleDeeplink()
        /**
         * isParent defaults to true, so OpenManageCardHub(5) equals OpenManageCardHub(5, true).
         * The same default applies to OpenRecentActivity below.
         */
        data class OpenManageCardHub(val childId: Int, val isParent: Boolean = true) :
            HandleDeeplink()
        data class OpenRecentActivity(val childId: Int, val isParent: Boolean = true) :
            HandleDeeplink()
        data class OpenMoveMoney(val childId: Int?) : HandleDeeplink()
        data class OpenChildTab(val childId: Int?) : HandleDeeplink()
    }

    /**
     * Carries the fetched DeeplinkResponse together with the two flags, so later handling needs no
     * second lookup.
     */
    data class DeeplinkFetched(
        val buildPath: Boolean,
        val isParent: Boolean,
        val deeplinkResponse: DeeplinkResponse
    ) : RefreshState()

    /**
     * Both flags are nullable, so the observer must handle null separately from false.
     */
    data class UpdateDeviceAuthStatus(
        val isAuthShowing: Boolean?,
        val hasBeenVerified: Boolean?
    ) : RefreshState()

    data class LogoutWithPopup(val popupType: LogoutPopupType) : RefreshState()

    /**
     * A when over TokenizeCard that covers Started, Success and Failure is exhaustive. Failure
     * holds only a String message, so no Throwable reaches the observer for this group.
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
     * This group currently has Error as its only subtype, so matching the group and matching
     * ParentPushNotificationIntent.Error select the same states.
     */
    sealed class ParentPushNotificationIntent : RefreshState() {
        data class Error(val throwable: Throwable) : ParentPushNotificationIntent()
    }

    /**
     * This group likewise holds only Error, kept apart from the parent group, so child and parent
     * failures can be told apart by type.
     */
    sealed class ChildPushNotificationIntent : RefreshState() {
        data class Error(val throwable: Throwable) : ChildPushNotificationIntent()
    }

    /**
     * The plan check's outcome is exactly one of these two subtypes: a Throwable on Error, or the
     * plan response on Success.
     */
    sealed class CheckFamilyPlanDetails : RefreshState() {
        data class Error(val t: Throwable) : CheckFamilyPlanDetails()
        data class Success(val planResponse: CurrentFamilyPricingPlanResponse) : CheckFamilyPlanDetails()
    }
}
