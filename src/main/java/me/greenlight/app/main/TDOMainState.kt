/*
 * Models the outcomes the main flow can report to its observer as one sealed hierarchy of
 * immutable values. These cover startup, deep link and push navigation, card tokenization,
 * dashboard refreshes, toasts, logout, toolbar changes and device authentication. Nested sealed
 * classes group related outcomes, so a `when` can branch on a group first and then on its members,
 * and the compiler checks such a `when` for missing cases. Cases with no payload are singleton
 * objects; cases with data are data classes, so instances with equal fields compare equal. Several
 * nested members extend TDOMainState directly rather than their enclosing group, so only their own
 * name matches them.
 */
package me.greenlight.app.main

import android.content.Context

import java.io.File
import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.Reward
import me.greenlight.api.next.data.api.v2.reponse.DeeplinkResponse
import me.greenlight.api.v1.model.AppSettings
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.api.v1.model.SpendingRule
import me.greenlight.api.v1.model.User
import me.greenlight.api.v1.model.UserAction
import me.greenlight.api.v1.model.Wallet
import me.greenlight.api.v1.model.enums.Role
import me.greenlight.api.v1.response.CardProcessorSetupResponse
import me.greenlight.app.main.util.toast.ToastMessage
import me.greenlight.platform.refresh.LogoutPopupType
import me.greenlight.arch.base.BaseState
import me.greenlight.data.model.DashboardMeta
import me.greenlight.data.model.TokenizedCard
import me.greenlight.data.model.UserImages
import me.greenlight.widget.debitcard.DebitCardValue

sealed class TDOMainState : BaseState() {
    /**
     * Cache directory, user and dashboard metadata also appear in DeeplinkFetched, which adds a
     * build-path flag and the fetched deep link response.
     */
    data class Started(
        val cacheDir: File,
        val user: User,
        val dashboardMeta: DashboardMeta
    ) :
        TDOMainState()

    /**
     * The push action arrives as a plain string, with the user and an isChild flag; the FromPush
     * navigation cases below carry the same flag.
     */
    data class StartedFromPush(
        val user: User,
        val action: String,
        val isChild: Boolean
    ): TDOMainState()

    /**
     * Started and Finished here extend TDOMainState, not CustomCardFlow, so `is CustomCardFlow`
     * matches neither. Refer to them as CustomCardFlow.Started and CustomCardFlow.Finished, which
     * also keeps this Started apart from the top-level Started.
     */
    sealed class CustomCardFlow : TDOMainState() {
        data class Started(
            val children: List<User>,
            val role: Role,
            val isNewUser: Boolean,
            val isFromDeepLink: Boolean
        ) :
            TDOMainState()

        object Finished : TDOMainState()
    }

    /**
     * This is a separate singleton from CustomCardFlow.Finished, so a branch for one does not
     * catch the other.
     */
    object CustomCardFlowFromDeeplinkFinished: TDOMainState()

    data class UpdateUser(val user: User) : TDOMainState()

    data class UpdateWallet(val wallet: Wallet) : TDOMainState()

    object FundingAccountRequired : TDOMainState()

    object GenericError : TDOMainState()

    /**
     * Navigation targets reached from deep links and pushes. Several come in a plain and a
     * FromPush form: for Spend, Savings, Giving and Earn the push form adds isChild, while the
     * AddSpendingRule and AddChore pairs have identical fields and differ only by type.
     */
    sealed class HandleDeeplink : TDOMainState() {

        object OpenAddChild : HandleDeeplink()
        object OpenAddApprover : HandleDeeplink()
        object OpenAddDebitCard : HandleDeeplink()
        object OpenAddBankAccount: HandleDeeplink()
        object OpenAddFundingAccount: HandleDeeplink()
        data class OpenSpend(val activeUser: User, val childFirstname: String?) : HandleDeeplink()
        data class OpenSpendFromPush(val activeUser: User, val childFirstname: String?, val isChild: Boolean) : HandleDeeplink()
        data class OpenSavings(val activeUser: User, val childFirstname: String?) : HandleDeeplink()
        data class OpenSavingsFromPush(val activeUser: User, val childFirstname: String?, val isChild: Boolean): HandleDeeplink()
        data class OpenGiving(val activeUser: User, val childFirstname: String?) : HandleDeeplink()
        data class OpenGivingFromPush(val activeUser: User, val childFirstname: String?, val isChild: Boolean): HandleDeeplink()
        data class OpenEarn(val activeUser: User, val childFirstname: String?) : HandleDeeplink()
        data class OpenEarnFromPush(val activeUser: User, val childFirstname: String?, val isChild: Boolean): HandleDeeplink()
        data class OpenAddSpendingRule(val activeUser: User, val child: User?) : HandleDeeplink()
        data class OpenAddSpendingRuleFromPush(val activeUser: User, val child: User?) : HandleDeeplink()
        data class OpenChildSettings(val activeUser: User, val child: User?) : HandleDeeplink()
        data class OpenAddChore(
            val activeUser: User,
            val childFirstname: String?
        ) : HandleDeeplink()
        data class OpenAddChoreFromPush(
            val activeUser: User,
            val childFirstname: String?
        ) : HandleDeeplink()
        object OpenParentDashboardFromPush : HandleDeeplink()
        object OpenReferrals : HandleDeeplink()
        object OpenWallet : HandleDeeplink()
        object OpenAutofunding : HandleDeeplink()
        object OpenParentSettings : HandleDeeplink()
        data class OpenPPI(val child: User?): HandleDeeplink()
        object OpenGPI : HandleDeeplink()
        /**
         * Loading is a member of this group, so a `when` over HandleDeeplink must handle it next
         * to the real navigation targets.
         */
        object Loading : HandleDeeplink()
        data class OpenClaimGift(val role: Role, val code: String?) : HandleDeeplink()
        /**
         * UserActions.OpenUpgradePlan has the same field but is a distinct type. OpenWallet and
         * OpenAutofunding also exist in both places, and the UserActions autofunding case carries
         * a nullable userActionId where this one carries nothing.
         */
        data class OpenUpgradePlan(val pricingPlanId: Int) : HandleDeeplink()
        data class StartKYC(val activeUser: User) : HandleDeeplink()
        object OpenAppSecuritySettings : HandleDeeplink()
        data class OpenEnableApp(val activeUser: User, val child: User) : HandleDeeplink()
        data class OpenAllowances(val child: User, val allowancesResponse: AllowancesResponse) : HandleDeeplink()
        object OpenManageFundingAccounts : HandleDeeplink()
        object OpenAddSavingsGoal : HandleDeeplink()
        data class OpenRewardDetail(val reward: Reward?, val viewOnly: Boolean): HandleDeeplink()
        /**
         * Money amounts in this file are BigDecimal, so values keep their exact decimal scale
         * instead of being rounded as floating point.
         */
        data class OpenMoveMoneyRoundup(
            val cardId: Int,
            val sourceRuleId: Int,
            val amount: BigDecimal
        ) : HandleDeeplink()
        data class OpenRoundupSettings(
            val cardId: Int,
            val roundupRuleId: Int,
            val settings: String
        ) : HandleDeeplink()
        object OpenNotificationSettings : HandleDeeplink()

        /**
         * This Error extends TDOMainState, not HandleDeeplink, so `is HandleDeeplink` does not
         * match it; it is reached only as HandleDeeplink.Error.
         */
        data class Error(val throwable: Throwable) : TDOMainState()

        /**
         * UserActions is itself a HandleDeeplink, so `is HandleDeeplink` matches every UserActions
         * member. In a `when` that tests HandleDeeplink before UserActions, these cases fall into
         * the HandleDeeplink branch.
         */
        sealed class UserActions : HandleDeeplink() {
            data class OpenVerifyFundingSource(val pendingVerificationInfo: PendingVerificationInfo?) : UserActions()
            data class OpenSetCardPin(
                val user: User,
                val child: User,
                val html: String,
            ) : UserActions()
            data class OpenActivateCard(val user: User, val child: User) : UserActions()
            data class OpenApproveSpendingRuleRequest(
                val user: User,
                val child: User,
                val spendingRule: SpendingRule,
                val amount: BigDecimal
            ) : UserActions()
            data class OpenMoveMoneyRequest(
                val user: User,
                val child: User,
                val fromSpendingRule: SpendingRule,
                val toSpendingRule: SpendingRule,
                val amount: BigDecimal
            ) : UserActions()
            data class OpenCustomCardPromo(val user: User, val child: User) : UserActions()
            data class OpenCustomCardRejected(val user: User, val child: User) : UserActions()
            // Although declared inside UserActions, this extends HandleDeeplink: `is
            // HandleDeeplink` matches it but `is UserActions` does not.
            data class OpenParentRedeemGift(val gift: Gift) : HandleDeeplink()
            data class OpenUpgradePlan(val pricingPlanId: Int) : UserActions()
            data class OpenAutofunding(val userActionId: Int?) : UserActions()
            object OpenWallet : UserActions()
        }
    }

    /**
     * Pairs the startup fields with a fetched deep link response; buildPath is carried as given
     * and not interpreted here.
     */
    data class DeeplinkFetched(
        val cacheDir: File,
        val user: User,
        val dashboardMeta: DashboardMeta,
        val buildPath: Boolean,
        val deeplinkResponse: DeeplinkResponse
    ): TDOMainState()

    /**
     * TokenizeCard.Started takes a CardProcessorSetupResponse of this same type, together with the
     * entered card value. Tokenization then ends in Success with a TokenizedCard or in Failure
     * with an error string.
     */
    data class FetchDebitProcessor(val processorClientTokenResponse: CardProcessorSetupResponse) : TDOMainState()

    sealed class TokenizeCard : TDOMainState() {
        data class Started(
            val debitCardValue: DebitCardValue,
            val processorClientTokenResponse: CardProcessorSetupResponse
        ) : TokenizeCard()

        data class Success(val tokenizedCard: TokenizedCard) : TokenizeCard()

        data class Failure(val error: String) : TokenizeCard()
    }

    /**
     * RefreshedParent has the same field types, with user in place of activeUser; RefreshedChild
     * keeps only user, metadata and actions, with no wallet or children.
     */
    data class OpenParentDashboard(
        val activeUser: User,
        val wallet: Wallet,
        val children: List<User>,
        val dashboardMeta: DashboardMeta,
        val userActions: List<UserAction>
    ) : TDOMainState()

    /**
     * The message is nullable, so a consumer must handle a toast state with no content.
     */
    data class ShowToast(val toastMessage: ToastMessage?) : TDOMainState()
    object CallSupport : TDOMainState()
    object DismissToast : TDOMainState()
    data class LoadingToast(val stringResource: Int) : TDOMainState()

    object Logout : TDOMainState()
    /**
     * Unlike the plain Logout object, this carries a LogoutPopupType that selects the popup to
     * show.
     */
    data class LogoutWithPopup(val popupType: LogoutPopupType) : TDOMainState()

    object Noop : TDOMainState()

    /**
     * The user may be null; categoryId is passed as a Long.
     */
    data class OpenHelp(val user: User?, val categoryId: Long) : TDOMainState()

    data class RefreshedParent(
        val user: User,
        val wallet: Wallet,
        val children: List<User>,
        val dashboardMeta: DashboardMeta,
        val userActions: List<UserAction>
    ) : TDOMainState()

    data class RefreshedChild(
        val user: User,
        val dashboardMeta: DashboardMeta,
        val userActions: List<UserAction>
    ) : TDOMainState()

    data class UpdatedSettings(val appSettings: AppSettings) : TDOMainState()

    /**
     * The rater request carries an Android Context, and AppReviewed reports back only whether a
     * review took place.
     */
    data class ShowAppRater(val context: Context) : TDOMainState()
    data class AppReviewed(val didReview: Boolean): TDOMainState()

    object HideToolbar : TDOMainState()
    object ShowToolbar : TDOMainState()
    object UpgradePrompt : TDOMainState()
    object UserActionCompleted : TDOMainState()

    /**
     * Unlike several groups above, both members extend UpdateToolbar, so `is UpdateToolbar`
     * matches both.
     */
    sealed class UpdateToolbar : TDOMainState() {
        data class SetUserImage(val userImages: UserImages) : UpdateToolbar()
        object ClearUserImage : UpdateToolbar()
    }

    /**
     * Both members extend TDOMainState directly and ChildState has no subclasses of its own, so
     * `is ChildState` never matches; use ChildState.SetActiveChild or ChildState.ClearActiveChild
     * by name.
     */
    sealed class ChildState : TDOMainState() {
        data class SetActiveChild(val child: User) : TDOMainState()
        object ClearActiveChild : TDOMainState()
    }

    sealed class UserState : TDOMainState() {
        data class Refreshed(val user: User) : UserState()
    }

    /**
     * Registration reports the token together with the user, and failures arrive as
     * PushNotification.Error, which is a member of this group.
     */
    sealed class PushNotification : TDOMainState() {
        data class TokenRegistered(val token: String, val user: User) : PushNotification()
        data class Error(val throwable: Throwable) : PushNotification()
    }

    /**
     * Only the two intents belong to this group; PushNotificationIntent.Error extends
     * TDOMainState, so `is PushNotificationIntent` does not match it.
     */
    sealed class PushNotificationIntent : TDOMainState() {
        // Used for weekly chore push notifications
        data class WeeklyChorePushNotification(val childId: Int) : PushNotificationIntent()
        // Used for Pause/Resume Allowance push notifications
        data class PauseResumeAllowance(val user: User, val child: User): PushNotificationIntent()
        data class Error(val throwable: Throwable) : TDOMainState()
    }

    /**
     * Both flags are nullable Booleans, so a consumer has to treat null as a case of its own,
     * separate from false.
     */
    data class UpdateDeviceAuthStatus(val isAuthShowing: Boolean?, val hasBeenVerified: Boolean?) : TDOMainState()

    data class ShowCallSupportDialog(val message: String) : TDOMainState()

    object DismissSpinner : TDOMainState()
}
