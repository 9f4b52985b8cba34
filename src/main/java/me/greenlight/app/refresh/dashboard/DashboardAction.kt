/*
 * Defines every dashboard event as a subclass of BaseAction. Events with no data are singleton
 * objects, and events that carry modules, a child, a card, user actions or flags are data classes.
 * Because the class is sealed, any exhaustive `when` over it that has no else branch must be
 * updated whenever an entry is added or removed.
 */
package me.greenlight.app.refresh.dashboard

import me.greenlight.api.next.data.api.v1.response.InvestNextRegStepResponse
import me.greenlight.api.next.data.api.v1.response.UnpinnedDebitCard
import me.greenlight.api.next.data.api.v1.response.useractions.UserActionResponse
import me.greenlight.api.v1.model.Card
import me.greenlight.app.refresh.contentful.models.SingleContentModuleModel
import me.greenlight.app.refresh.util.ActiveChild
import me.greenlight.app.refresh.util.AppLaunchManager
import me.greenlight.arch.base.BaseAction

sealed class DashboardAction : BaseAction() {
    /**
     * Objects such as this carry no payload and exist as one shared instance, so a handler can
     * match them by identity.
     */
    object Navigated : DashboardAction()
    /**
     * Data-class equality and hashCode on an IntArray field compare the array reference, not its
     * contents. Two actions built from separate arrays holding the same values are therefore not
     * equal.
     */
    data class StartParentModules(val modules: IntArray) : DashboardAction()
    data class RefreshParentDashboard(val modules: IntArray) : DashboardAction()
    /**
     * The child and childIndex are passed as two independent values; nothing here checks that they
     * refer to the same child.
     */
    data class StartChildModules(val modules: IntArray, val child: ActiveChild, val childIndex: Int) : DashboardAction()
    data class OnCardSuccess(val modules: IntArray, val child: ActiveChild, val childIndex: Int) : DashboardAction()
    data class RefreshChildDashboard(val modules: IntArray, val child: ActiveChild, val childIndex: Int) : DashboardAction()
    /**
     * Equality of this action depends on how AppLaunchManager implements equals, since the manager
     * is its only field.
     */
    data class CheckAppLaunchNotices(val appLaunchManager: AppLaunchManager) : DashboardAction()
    data class CheckAppLaunchNoticesQueue(val appLaunchManager: AppLaunchManager) : DashboardAction()
    data class RefreshParentSettings(val modules: IntArray) : DashboardAction()
    /**
     * When no id is supplied, the field takes the default value -1 instead of requiring one.
     */
    data class ClickGiveModule(val pendingFundingRequestId: Int = -1) : DashboardAction()
    object ClickChildModule : DashboardAction()
    object ClickSpendModule : DashboardAction()
    object ClickSaveModule : DashboardAction()

    /**
     * This action carries the whole registration-step response rather than a single field from it.
     */
    data class ClickInvestModule(val nextRegStepResponse: InvestNextRegStepResponse) : DashboardAction()
    /**
     * The parent's next registration step is carried as a plain String, so it is not type-checked
     * against any fixed set of steps.
     */
    data class StartInvestRiskProfileStatus(val childId : Int, val parentNextRegStep : String): DashboardAction()

    object ClickEmptyAllowanceModule : DashboardAction()
    object ClickAllowanceModule : DashboardAction()

    object ClickRecentActivityModule : DashboardAction()
    object Noop : DashboardAction()
    object NavigateTurnCardOn : DashboardAction()
    object NavigateTurnCardOff : DashboardAction()
    object NavigateToManageCard : DashboardAction()
    /**
     * The list may be empty; nothing in this declaration requires at least one unpinned card.
     */
    data class NavigateToCardsOrSetDebitPin(val unpinnedDebitCards : List<UnpinnedDebitCard>) : DashboardAction()
    object ClickSettings : DashboardAction()
    object NavigateActivateCard : DashboardAction()
    object CheckFamilyPlan : DashboardAction()
    object RefreshUsers : DashboardAction()
    object NavigatePendingGift : DashboardAction()
    object NavigateSetPin : DashboardAction()
    data class ClickSingleContentModule(val singleContentModule: SingleContentModuleModel) : DashboardAction()
    /**
     * As with ClickGiveModule, omitting cardId yields -1.
     */
    data class GetGeneralSavings(val cardId: Int = -1) : DashboardAction()
    /**
     * The card is nullable, so this action and TurnCardOff can be constructed without a card.
     */
    data class TurnCardOn(val card : Card?) : DashboardAction()
    data class TurnCardOff(val card : Card?) : DashboardAction()
    object CallSupport : DashboardAction()
    object DeniedCallPhonePermission : DashboardAction()
    /**
     * This action accepts a null UserActionResponse, unlike ClickNotifications and
     * ClickUserActions, which require one.
     */
    data class ClickUserActionNotification(val action : UserActionResponse?) : DashboardAction()
    data class ClickChoresModule(val tabPos: Int) : DashboardAction()
    data class RefreshChildAppDashboard(val child: ActiveChild): DashboardAction()
    data class ClickNotifications(val userActionResponse: UserActionResponse): DashboardAction()
    /**
     * isChildTab defaults to false, so callers that omit it are treated as not on a child tab.
     */
    data class CompleteUserAction(val userAction: UserActionResponse, val isChildTab:Boolean = false, val source : String = "") : DashboardAction()
    data class ClickedNotification(val userActionResponse: UserActionResponse, val isChildTab: Boolean) : DashboardAction()
    data class ClickChildSummarySendMoney(val childId: Int) : DashboardAction()
    data class ClickChildSummaryIcon(val position: Int) : DashboardAction()
    object CheckShouldPromptAppReview : DashboardAction()
    data class AppReviewResult(val didReview: Boolean) : DashboardAction()
    data class ClickUserActions(val userActionResponse: UserActionResponse) : DashboardAction()
    /**
     * This action has the same fields and defaults as CompleteUserAction, so the two are told
     * apart only by type.
     */
    data class DismissUserAction(val userAction: UserActionResponse, val isChildTab: Boolean = false, val source : String = "") : DashboardAction()

    /**
     * Nesting this group as its own sealed class lets a handler match all fly-up clicks with a
     * single `is AddFundingSourceFlyUpClicks` branch.
     */
    sealed class AddFundingSourceFlyUpClicks: DashboardAction() {
        object ClickLinkAccountButton: AddFundingSourceFlyUpClicks()
    }
    /**
     * Unlike StartChildModules, this action takes only the child, with no module array and no
     * index.
     */
    data class StartChildAppDashboard(val child: ActiveChild): DashboardAction()
    data class OnCardSuccessChildApp(val child: ActiveChild): DashboardAction()
    object OpenNotificationScreen: DashboardAction()
    object ClickChildAppSettings: DashboardAction()
    object ClickRequestMoney: DashboardAction()
    object ClickChildAppSignOut: DashboardAction()
    object ClickAutofunding: DashboardAction()
    object ChildInvestClick: DashboardAction()
    object InvestToggleStatus: DashboardAction()
    object NextRegistrationStep: DashboardAction()
    object ClickParentSettings: DashboardAction()
    object ClickWalletAddMoney: DashboardAction()
    object ClickSendMoney: DashboardAction()
}
