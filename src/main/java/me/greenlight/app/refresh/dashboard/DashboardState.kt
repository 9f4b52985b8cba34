/*
 * Defines every state the dashboard can be told to render or act on, each a subclass of one sealed
 * class that extends BaseState. The variants fall into groups: module start states that carry
 * loaded data such as balances, cards, chores, allowances and activity; click states for user
 * taps; navigation requests; and Success/Error pairs for calls such as the next registration step,
 * turning a card on or off and the family plan lookup. Nested sealed classes group user action and
 * notification destinations, so a `when` can match a whole group with one `is` check or pick out
 * single members. Objects carry no data and are single shared instances, while data classes
 * compare by their fields.
 */
package me.greenlight.app.refresh.dashboard

import java.math.BigDecimal

import me.greenlight.api.next.data.api.v1.response.AllowancesResponse
import me.greenlight.api.next.data.api.v1.response.Gift
import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse
import me.greenlight.api.next.data.api.v1.response.InvestPortfolioResponse
import me.greenlight.api.next.data.api.v1.response.InvestRiskProfileStatusResponse
import me.greenlight.api.next.data.api.v1.response.SpendingRuleSummary
import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard
import me.greenlight.api.next.data.api.v1.response.chores.ChoresDailyResponse
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.next.data.api.v2.reponse.Activity
import me.greenlight.api.next.data.api.v2.reponse.CurrentFamilyPricingPlanResponse
import me.greenlight.api.v1.model.Card
import me.greenlight.api.v1.model.PendingVerificationInfo
import me.greenlight.api.v1.response.InvestPendingOrdersResponse
import me.greenlight.app.refresh.contentful.models.SingleContentModuleModel
import me.greenlight.app.refresh.main.RefreshDataModel
import me.greenlight.app.refresh.movemoney.ChildSummary
import me.greenlight.app.wallet.funding.FundingAccountItem
import me.greenlight.arch.base.BaseState

/**
 * Because the class is sealed, a `when` expression over a DashboardState that names every subclass
 * needs no else branch, and adding a variant makes such expressions fail to compile until they
 * handle it.
 */
sealed class DashboardState : BaseState() {

    data class StartChildCardModule(val card: Card?) : DashboardState()
    data class StartChildrenBalanceSummaryModule(val children: List<ChildSummary>) : DashboardState()
    object AppLaunchNoticesChecked : DashboardState()

    data class LoadedImages(val images: RefreshDataModel.ChildImagesDataModel) : DashboardState()
    /**
     * RefreshParentSettings and StartParentSettings hold the same single field, but they are
     * different types, so equal names still never make them equal to each other.
     */
    data class RefreshParentSettings(val parentName: String) : DashboardState()
    data class StartParentSettings(val parentName: String) : DashboardState()

    /**
     * autofunding defaults to null but pendingLoadAmount, which follows it, has no default, so a
     * caller that leaves out autofunding must pass pendingLoadAmount by name.
     */
    data class StartWallet(val amount: BigDecimal,
                           val autofunding: String? = null,
                           val pendingLoadAmount: BigDecimal) : DashboardState()

    data class StartChildModule(val cardString: String,
                                val childName: String,
                                val childIndex: Int,
                                val imageUrl: String,
                                val childCard: Card) : DashboardState()

    data class StartSpendModule(val amount: BigDecimal) : DashboardState()
    data class StartSaveModule(val amount: BigDecimal, val spendingList: List<SpendingRuleSummary>) : DashboardState()

    /**
     * newFundingRequestId defaults to -1 and newFundingAmount to zero, but the two parameters
     * after them have no defaults, so leaving either default out needs named arguments for
     * newFundingRequestType and hasNotRecentlySeen.
     */
    data class StartGiveModule(val total: BigDecimal,
                               val balance: BigDecimal,
                               val name: String,
                               val newFundingRequestId: Int = -1,
                               val newFundingAmount: BigDecimal = BigDecimal.ZERO,
                               val newFundingRequestType: String,
                               val hasNotRecentlySeen: Boolean) : DashboardState()

    data class StartInvestModule(val amount: BigDecimal,
                                 val nextRegStepResponse: InvestNextRegStepResponse) : DashboardState()

    data class StartChoresModule(val chores: ChoresDailyResponse) : DashboardState()
    data class StartAllowanceModule(val allowanceResponse: AllowancesResponse) : DashboardState()
    data class StartUserActionModule(val userActionResponse: List<UserActionResponse>) : DashboardState()
    data class StartNotificationsModule(val notifications: List<UserActionResponse>) : DashboardState()
    data class StartRecentActivity(val recentActivity: List<Activity>) : DashboardState()

    object ClickChildModule : DashboardState()
    data class ClickSingleContentModule(val singleContentModule: SingleContentModuleModel) : DashboardState()
    object ClickSendMoney : DashboardState()
    object ClickSpendModule : DashboardState()
    /**
     * Uses the same -1 default as StartGiveModule.newFundingRequestId, so a click built without an
     * id carries -1.
     */
    data class ClickGiveModule(val pendingFundingRequestId: Int = -1) : DashboardState()
    object ChildInvestClickModule : DashboardState()
    object ClickSaveModule : DashboardState()
    object ClickWalletAddMoney : DashboardState()
    data class ClickInvestModule(val nextRegStepResponse: InvestNextRegStepResponse) : DashboardState()
    object ClickAutofunding : DashboardState()
    data class ClickChoresModule(val tabPos: Int) : DashboardState()
    object ClickAllowanceModule : DashboardState()
    object ClickEmptyAllowanceModule : DashboardState()
    object ClickParentSettings : DashboardState()
    object ClickRecentActivityModule : DashboardState()
    data class ChildSummarySendMoneyClicked(val childId: Int) : DashboardState()
    data class ChildSummaryIconClicked(val position: Int) : DashboardState()

    object InvestToggleStatus : DashboardState()

    data class StartPortfolioModule(val investPortfolioResponse: InvestPortfolioResponse) : DashboardState()
    data class PortFolioError(val error: String) : DashboardState()
    object NotifyDataSetChanged : DashboardState()
    /**
     * Carries the parent's next registration step as a plain String, unlike StartInvestModule and
     * ClickInvestModule, which carry the whole InvestNextRegStepResponse.
     */
    data class InvestRiskProfileStatusStarted(val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
                                              val parentNextRegStep: String) : DashboardState()
    /**
     * This top-level Error is a separate type from the nested NextRegistrationStep.Error,
     * TurnCardOn.Error, TurnCardOff.Error and CheckFamilyPlanDetails.Error, so an `is
     * DashboardState.Error` check matches none of those.
     */
    data class Error(val throwable: Throwable) : DashboardState()
    /**
     * Carries an Int id instead of message text, so the receiver has to turn the id into text
     * itself.
     */
    data class ErrorMessage(val resourceId: Int) : DashboardState()
    object Navigated : DashboardState()
    object Noop : DashboardState()

    /**
     * Groups both outcomes of the next registration step call, so one `is NextRegistrationStep`
     * check catches either result and a nested `when` can then split them.
     */
    sealed class NextRegistrationStep : DashboardState() {
        data class Success(val nextRegStepResponse: InvestNextRegStepResponse) : NextRegistrationStep()
        data class Error(val t: Throwable) : NextRegistrationStep()
    }

    /**
     * Carries the dismissed action together with the tab flag and a source string, so the receiver
     * gets all three in one state.
     */
    data class DismissedSuccess(val userAction: UserActionResponse, val isChildTab: Boolean, val source: String) : DashboardState()

    object UsersRefreshed : DashboardState()
    object DoneRefreshing : DashboardState()
    object ClickSettings : DashboardState()
    /**
     * A single variant that holds a Boolean, so the positive and the negative answer both arrive
     * through this one type.
     */
    data class ShouldPromptAppReview(val shouldPrompt: Boolean) : DashboardState()

    object OpenTurnCardOn : DashboardState()

    /**
     * Success is an object because it carries nothing, while Error wraps the Throwable from the
     * failed call; TurnCardOff below follows the same pattern.
     */
    sealed class TurnCardOn : DashboardState() {
        object Success : TurnCardOn()
        data class Error(val t: Throwable) : TurnCardOn()
    }
    object OpenTurnCardOff : DashboardState()

    sealed class TurnCardOff : DashboardState() {
        object Success : TurnCardOff()
        data class Error(val t: Throwable) : TurnCardOff()
    }

    sealed class UserActionState : DashboardState() {
        object OpenPlanOptionsScreen : UserActionState()
        object OpenAutoFundWallet : UserActionState()
        object OpenAddParent : UserActionState()
        object OpenSendMoney : UserActionState()
        object OpenUpgradePlan : UserActionState()
        object OpenSetAllowance : UserActionState()
        /**
         * resourceId here is a String, not the Int that ErrorMessage uses, so the two ids are not
         * interchangeable.
         */
        data class OpenAddChildPhoto(val resourceId: String) : UserActionState()
        object OpenSavingGoal : UserActionState()
        object OpenManageSpendingControls : UserActionState()
        object ClickParentPaidInterest : UserActionState()
        data class OpenParentPaidInterest(val generalSavingsId: Int?) : UserActionState()
        object OpenRoundupAlways : UserActionState()
        object OpenInvestProfile : UserActionState()
    }

    /**
     * NotificationsState.OpenPendingGift and NotificationsState.OpenSetPin share simple names with
     * the top-level objects further down, which carry no data, so code that imports both must
     * qualify the names to pick the right type.
     */
    sealed class NotificationsState : DashboardState() {
        object OpenNotificationScreen : NotificationsState()
        object OpenWallet : NotificationsState()
        object FundingSources : NotificationsState()
        data class OpenReferral(val isExtoleWebViewEnabled: Boolean) : NotificationsState()
        data class OpenVerifyAchAccount(val fundingAccountItem: FundingAccountItem) : NotificationsState()
        data class OpenVerifyDebitAccount(val fundingAccountItem: FundingAccountItem) : NotificationsState()
        data class OpenAutoFunding(val userActionResponse: UserActionResponse) : NotificationsState()
        data class OpenCustomCardRejected(val userActionResponse: UserActionResponse) : NotificationsState()
        data class OpenActiveCard(val userActionResponse: UserActionResponse) : NotificationsState()
        data class OpenCustomCard(val userActionResponse: UserActionResponse) : NotificationsState()
        data class OpenInvestTransferRequest(val userActionResponse: UserActionResponse) : NotificationsState()
        data class OpenPendingGift(val gift: Gift) : NotificationsState()
        data class OpenEtfFunds(val pendingOrders: List<InvestPendingOrdersResponse.PendingOrder>, val orderId: String, val cardId: Int) : NotificationsState()
        /**
         * isFromNotification defaults to true, so only callers outside the notification path need
         * to pass false.
         */
        data class OpenSetPin(val childId: Int, val html: String, val isFromNotification: Boolean = true) : NotificationsState()
        data class OpenMoveMoneyRequest(val userActionResponse: UserActionResponse) : NotificationsState()
        data class ClickedNotification(val userActionResponse: UserActionResponse, val isChildTab: Boolean) : NotificationsState()
    }


    object OpenPendingGift : DashboardState()
    object CallSupport : DashboardState()
    object OpenSetPin : DashboardState()
    object NavigateToCustomCardPromo : DashboardState()
    object ShowAddFunding : DashboardState()
    /**
     * Unlike most variants, this property is a var and defaults to null, so a holder can reassign
     * it after construction; the generated equals and hashCode follow whatever value it holds at
     * the time they run.
     */
    data class NavigateToVerifyFunding(var unverifiedFundingAccount: PendingVerificationInfo? = null) : DashboardState()
    object ShowInstantCardProvisioning : DashboardState()
    /**
     * Also a var, here defaulting to an empty list, so an instance built with no argument carries
     * no cards until someone assigns the property.
     */
    data class NavigateToActivateCard(var inactiveCards: List<Card> = emptyList()) : DashboardState()
    data class ShowDebitPinSetUpRequired(var unpinnedDebitCards: List<UnpinnedDebitCard> = emptyList()) : DashboardState()
    /**
     * The generated equals compares IntArray fields by reference, so two OpenCards built from
     * separate arrays with the same ids are not equal, and toString shows the array's identity
     * instead of its contents.
     */
    data class OpenCards(val unpinnedDebitCardIds: IntArray) : DashboardState()
    object OpenActivateCard : DashboardState()
    /**
     * useSyncPresenter defaults to false, so OpenManageCard() and OpenManageCard(false) are equal.
     */
    data class OpenManageCard(val useSyncPresenter: Boolean = false) : DashboardState()
    object RequestMoneyClicked : DashboardState()
    object ClickChildAppSignOut : DashboardState()
    object ChildAppSettingsClicked : DashboardState()

    /**
     * Follows the same Success/Error pair as the other call results, but Success carries the
     * fetched plan response so the receiver can read the plan details.
     */
    sealed class CheckFamilyPlanDetails : DashboardState() {
        data class Success(val planResponse: CurrentFamilyPricingPlanResponse) : CheckFamilyPlanDetails()
        data class Error(val t: Throwable) : CheckFamilyPlanDetails()
    }

}
