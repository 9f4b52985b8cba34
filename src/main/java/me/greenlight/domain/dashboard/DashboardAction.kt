/*
 * Defines every event the dashboard can raise as a subclass of one sealed type derived from
 * BaseAction, so a Kotlin when over DashboardAction can be checked for exhaustiveness. Events
 * without a payload are singleton objects, compared by identity. Events with a payload are mostly
 * data classes, which get value equality, copy and toString from their constructor properties.
 * Payloads refer to card, child, payment, user-action, invest and content models from other
 * packages, plus the dashboard's own nested payment model. One nested sealed group gathers the
 * add-funding-source fly-up clicks under a supertype of their own.
 */
package me.greenlight.domain.dashboard

import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.platform.arch.legacy.base.BaseAction
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.UnactivatedCard
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.safety.core.common.DashboardType

/**
 * Being sealed, every direct subclass must be declared in this package and module, so adding an
 * event makes each exhaustive when over DashboardAction handle it or fall into an else branch.
 */
sealed class DashboardAction : BaseAction() {
    /**
     * The card is nullable, here and in TurnCardOn, so either event can be built with no card and
     * the receiver has to cope with null.
     */
    data class TurnCardOff(val card: Card?) : DashboardAction()

    object NavigateTurnCardOff : DashboardAction()

    data class TurnCardOn(val card: Card?) : DashboardAction()

    object NavigateTurnCardOn : DashboardAction()
    /**
     * The list may be empty, since nothing here requires at least one inactive card.
     */
    data class ClickFlyUpActivateCard(val inactiveCards: List<Card>) : DashboardAction()

    object RefreshUsers : DashboardAction()

    object OpenNotificationScreen : DashboardAction()
    object PreloadELOResourceIds : DashboardAction()
    object OpenNotificationHub : DashboardAction()

    data class SaveELOResourceIds(val userActions: List<OnboardingUserActionResponse>) : DashboardAction()

    data class OpenOnboardingScreen(val onboardingUserActionResponse: OnboardingUserActionResponse) : DashboardAction()

    data class ToggleOnboarding(val isExpanded: Boolean) : DashboardAction()

    object CallSupport : DashboardAction()
    object DeniedCallPhonePermission : DashboardAction()
    /**
     * For an IntArray property, the generated equals and hashCode compare the array reference, not
     * its contents. Two StartParentModules built from separate intArrayOf(1, 2) arrays are
     * therefore not equal, and the same holds for every other event below that carries modules.
     */
    data class StartParentModules(val modules: IntArray) : DashboardAction()

    /**
     * Default arguments are evaluated on each construction, so every ClickOpenLearnSDK built
     * without deeplinkData gets its own new LearnDeepLinkDTO rather than a shared one.
     */
    data class ClickOpenLearnSDK(
        val cardChildProfileData: CardChildProfileData,
        val deeplinkData: LearnDeepLinkDTO = LearnDeepLinkDTO(),
        val propertyValue: String = ""
    ) : DashboardAction()

    /**
     * childIndex is a plain Int with no range check here, so it is up to the caller to keep it
     * consistent with child.
     */
    data class OnCardSuccess(val modules: IntArray, val child: ActiveChild, val childIndex: Int) : DashboardAction()

    data class OnCardSuccessChildApp(val child: ActiveChild) : DashboardAction()

    data class RefreshParentDashboard(val modules: IntArray) : DashboardAction()

    data class RefreshParentSettings(val modules: IntArray) : DashboardAction()

    /**
     * Omitting cardId gives -1, so GetGeneralSavings() equals GetGeneralSavings(-1). The receiver
     * cannot tell the default from an explicit -1.
     */
    data class GetGeneralSavings(val cardId: Int = -1) : DashboardAction()

    data class UpdateSocialProfileStatus(val childId: Int) : DashboardAction()

    data class ClickSafetyFamilyMapWidget(val dashboardType: DashboardType) : DashboardAction()

    object CheckRefreshSafetyFamilyLocations : DashboardAction()
    object CheckParentAppLaunchNotices : DashboardAction()
    object CheckChildAppLaunchNotices : DashboardAction()

    data class CheckCardManagementHubNavigation(val childrenWithDigitalCardsAvailable: List<Int>) : DashboardAction()

    data class CheckChildRiskProfile(val childId: Int, val parentNextRegStep: String) : DashboardAction()

    object CheckAppLaunchNoticesQueue : DashboardAction()
    object CheckParentReferralPayoutCompletedFlyUp : DashboardAction()
    object CheckSavingRewardFlyUp : DashboardAction()
    object CheckAuthorizedUserOnBoardingFlyUp : DashboardAction()
    object CheckVendorsStatus : DashboardAction()
    object ClickSaveModule : DashboardAction()
    object ClickSpendModule : DashboardAction()
    data class ClickInvestModule(val nextRegStepResponse: InvestNextRegStepResponse) : DashboardAction()
    /**
     * As with GetGeneralSavings, ClickGiveModule() and ClickGiveModule(-1) are equal, because the
     * default is -1.
     */
    data class ClickGiveModule(val pendingFundingRequestId: Int = -1) : DashboardAction()

    object ClickJobModule : DashboardAction()
    object ClickChoreModule : DashboardAction()
    object ClickAllowanceModule : DashboardAction()
    object ClickChildModule : DashboardAction()
    object ClickAutofunding : DashboardAction()
    object ClickEmptyAllowanceModule : DashboardAction()
    object ClickWalletAddMoney : DashboardAction()
    object ClickRequestMoney : DashboardAction()
    object ClickSendMoney : DashboardAction()
    object ClickPayOrRequestMoney : DashboardAction()
    data class ClickP2PModulePaymentCarouselItem(val model: PaymentModel, val isChildFlow: Boolean) : DashboardAction()

    /**
     * itemClicked uses the dashboard's nested payment model, not the p2p PaymentModel that
     * ClickP2PModulePaymentCarouselItem carries.
     */
    data class ClickPaymentItem(
        val itemClicked: DashboardDataModel.PaymentModuleDataModel.PaymentModel,
        val isFamilyPayOn: Boolean
    ) : DashboardAction()

    /**
     * paymentId is a String here and in the decline event, unlike the Int ids used by the child
     * and card events.
     */
    data class ClickApprovePendingPaymentItem(val paymentId: String) : DashboardAction()

    data class ClickDeclinePendingPaymentItem(val paymentId: String) : DashboardAction()

    /**
     * As an object, every reference to Noop is the same instance, so a receiver can match it by
     * identity.
     */
    object Noop : DashboardAction()
    /**
     * childId is nullable, so this event can be raised without naming a child.
     */
    data class NavigateToFCCFamilySpending(val childId: Int?) : DashboardAction()

    object NavigateToCreditHome : DashboardAction()
    object NavigateToFCCPreScreen : DashboardAction()
    object NavigateToManageCard : DashboardAction()
    object NavigateSetPin : DashboardAction()
    object NavigatePendingGift : DashboardAction()
    data class OnboardingAnimationCompleted(val onboardingUserActionResponse: OnboardingUserActionResponse) : DashboardAction()

    data class ClickSos(val dashboardType: DashboardType, val startByElo: Boolean) : DashboardAction()

    object ClickSafetyWidget : DashboardAction()
    object StartSafetyFamilyMap : DashboardAction()
    object CheckPushNotificationPermission : DashboardAction()
    object RegisterAppRefreshTrait : DashboardAction()
    object ClickShareProfileButton : DashboardAction()
    object ClickReferFriends : DashboardAction()
    object ClickContactSupport : DashboardAction()

    object ClickParentWallet : DashboardAction()
    object ClickParentSettings : DashboardAction()

    object ClickChildAppSettings : DashboardAction()

    data class ClickChildSettingsButton(val childIndex: Int) : DashboardAction()

    data class AddChildAsFCCAuthUser(val childId: Int) : DashboardAction()

    object ClickFamilyCashCardApplyNow : DashboardAction()
    object ClickFamilyCashCardApproved : DashboardAction()
    object ClickFamilyCashCardPending : DashboardAction()
    data class ClickFamilyCashCardAccepted(val isCardActivated: Boolean) : DashboardAction()

    object ClickFamilyCashCardApplyNowPreScreened : DashboardAction()
    object ClickFamilyCashCardRetry : DashboardAction()
    data class ClickChildSummarySendMoney(val childId: Int) : DashboardAction()

    data class ClickChildSummaryIcon(val position: Int) : DashboardAction()

    data class OpenChildInvestIntroPropScreen(val parentNextRegStep: String) : DashboardAction()

    data class ClickViewChildLocation(val childId: Int, val dashboardType: DashboardType) : DashboardAction()

    object ClickViewDetail : DashboardAction()
    /**
     * This is a plain class, not a data class, so two instances with the same four values are
     * unequal and there is no copy or componentN. Every field is nullable, so any of them may be
     * absent.
     */
    class OpenNativeShareSheet(val shareMessage: String?, val shareSubject: String?, val shareLink: String?, val imageURL: String?) : DashboardAction()

    data class CheckSocialShareCard(val childId: Int, val subtype: String) : DashboardAction()

    data class NavigateToSocialShare(val child: ActiveChild, val subtype: String) : DashboardAction()

    object DismissSocialShare : DashboardAction()
    object SocialShareCardShown : DashboardAction()
    object Navigated : DashboardAction()
    object LogSegmentParentTabViewed : DashboardAction()
    data class ClickSingleContentModule(val singleContentModule: SingleContentModuleModel) : DashboardAction()

    data class GrowthMarketingContentCardDismissed(val location: ContentCardLocation) : DashboardAction()

    data class GrowthMarketingContentCardClick(val deeplink: String) : DashboardAction()

    data class DismissEmbeddedUpsell(val upsellId: String) : DashboardAction()

    /**
     * Because this group is itself a sealed DashboardAction, a when can match
     * AddFundingSourceFlyUpClicks to handle all of its members at once, or match
     * ClickLinkAccountButton on its own.
     */
    sealed class AddFundingSourceFlyUpClicks : DashboardAction() {
        object ClickLinkAccountButton : AddFundingSourceFlyUpClicks()
    }

    /**
     * Child events carry the same child and childIndex pair as OnCardSuccess, so the same
     * consistency rule applies.
     */
    data class RefreshChildDashboard(val modules: IntArray, val child: ActiveChild, val childIndex: Int) : DashboardAction()

    data class RefreshChildAppDashboard(val child: ActiveChild) : DashboardAction()

    data class StartChildModules(val modules: IntArray, val child: ActiveChild, val childIndex: Int) : DashboardAction()

    data class StartChildAppDashboard(val child: ActiveChild) : DashboardAction()

    data class StartChildInvestRiskProfileStatus(val childId: Int, val parentNextRegStep: String) : DashboardAction()

    data class ShareChildPayLinkClick(val childName: String, val childSocialProfileUrl: String, val hisHerTheir: String) : DashboardAction()

    object ClickParentInvest : DashboardAction()
    object ClickParentInvestPortfolio : DashboardAction()
    object ChildInvestClick : DashboardAction()
    /**
     * Both parameters default to null, so ClickRecentActivityModule() carries neither a rule id
     * nor a category.
     */
    data class ClickRecentActivityModule(val paymentRuleId: Int? = null, val paymentCategory: String? = null) : DashboardAction()

    /**
     * When omitted, isChildTab is false and source is an empty string. CompleteUserAction and
     * DismissUserAction have the same fields, but the generated equals checks the class, so two
     * with equal fields never compare equal.
     */
    data class CompleteUserAction(val userAction: UserActionResponse, val isChildTab: Boolean = false, val source: String = "") : DashboardAction()

    data class DismissUserAction(val userAction: UserActionResponse, val isChildTab: Boolean = false, val source: String = "") : DashboardAction()

    data class ClickUserActions(val userActionResponse: UserActionResponse) : DashboardAction()

    data class ClickNotifications(val userActionResponse: UserActionResponse) : DashboardAction()

    data class ClickLearnMoreRewardFlyUp(val goal: String) : DashboardAction()

    data class DismissRewardFlyUp(val goal: String) : DashboardAction()

    data class ShowTeenReferralFlyUp(val rewardType: String, val rewardId: Int, val subtype: String) : DashboardAction()

    /**
     * amount may be null while referralRewardId is required, so a request can be raised without an
     * amount.
     */
    data class ShowTeenReferralRewardRequestFlyUp(val amount: Int?, val referralRewardId: Int, val subtype: String) : DashboardAction()

    /**
     * rewardId is a String here, whereas ShowTeenReferralFlyUp takes an Int rewardId. Values
     * passed between the two need converting.
     */
    data class ShowTeenRewardTransferredFlyUp(val rewardType: String, val flyupType: String, val rewardId: String) : DashboardAction()

    object ShowAskParentToRedeemFlyUp : DashboardAction()
    data class SendReferralRewardRequest(val referralRewardId: Int) : DashboardAction()

    data class ClickRewardRequestFlyUp(val deeplink: String) : DashboardAction()

    /**
     * This event and the next two carry only a resource id String and differ only by type, so a
     * receiver tells them apart by class, not by payload.
     */
    data class CompleteFlyUp(val userActionResourceId: String) : DashboardAction()

    data class CompleteRewardFlyUp(val userActionResourceId: String) : DashboardAction()

    data class CompleteAuthUserFlyUp(val userActionResourceId: String) : DashboardAction()

    data class ClickRewardReceivedFlyUp(val deeplink: String) : DashboardAction()

    object InvestToggleStatus : DashboardAction()

    /**
     * The view-details and dismiss events take the same nested payment model as ClickPaymentItem,
     * but without the isFamilyPayOn flag.
     */
    data class ClickViewDetailsPaymentSummaryItem(val model: DashboardDataModel.PaymentModuleDataModel.PaymentModel) : DashboardAction()

    data class ClickDismissPaymentSummaryItem(val model: DashboardDataModel.PaymentModuleDataModel.PaymentModel) : DashboardAction()

    data class ClickDeleteNotification(val userAction: UserActionResponse) : DashboardAction()

    object DeeplinkHandled : DashboardAction()

    /**
     * This event takes UnactivatedCard values, unlike ClickFlyUpActivateCard, which takes Card, so
     * the two lists are not interchangeable.
     */
    data class ClickActivateCardFlyUpAlreadyActivated(val unactivatedCards: List<UnactivatedCard>) : DashboardAction()

    /**
     * Unlike CompleteUserAction, isChildTab has no default here, so every caller must pass it
     * explicitly.
     */
    data class ClickedNotification(val userActionResponse: UserActionResponse, val isChildTab: Boolean) : DashboardAction()

}
