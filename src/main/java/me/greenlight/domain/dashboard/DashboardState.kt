/*
 * Declares every value the dashboard can pass between its layers as subclasses nested under one
 * sealed root that extends BaseState, so a `when` expression over DashboardState can be checked
 * for exhaustiveness by the compiler. Cases without a payload are singleton objects, so every use
 * is the same instance. Cases with data are data classes, except OpenNativeShareSheet, so their
 * equality, hashCode and copy come from their constructor properties. Related outcomes are grouped
 * under nested sealed roots such as TurnCardOn, ToastMessage, NotificationsState and
 * UserActionState, which lets a handler match a whole group in one branch. The cases only carry
 * data and perform no navigation or loading themselves.
 */
package me.greenlight.domain.dashboard

import androidx.annotation.StringRes
import me.greenlight.contentful.models.SingleContentModuleModel
import me.greenlight.platform.arch.legacy.base.BaseState
import me.greenlight.platform.core.data.invest.InvestNextRegStepResponse
import me.greenlight.platform.core.data.invest.InvestRiskProfileStatusResponse
import com.braze.events.ContentCardsUpdatedEvent
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.refresh.base.RefreshDataModel
import android.net.Uri
import me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData
import me.greenlight.domain.invest.reward.InvestRewardsData
import me.greenlight.useraction.model.ChildrenListMode
import me.greenlight.useraction.model.completableaction.ChildCompletableAction
import me.greenlight.platform.core.data.funding.PendingVerificationInfo
import me.greenlight.platform.core.data.gift.Gift
import me.greenlight.platform.core.data.invest.InvestPendingOrdersResponse
import me.greenlight.platform.core.data.card.Card
import me.greenlight.platform.core.data.invest.InvestOnboardingStatusResponse
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.p2p.models.PaymentModel
import me.greenlight.platform.refresh.repository.model.FundingAccountItem
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.platform.core.data.account.management.CurrentFamilyPricingPlanResponse
import me.greenlight.platform.refresh.UnactivatedCard
import me.greenlight.domain.dashboard.flyup.AuthorizedUserFlyUpModel
import me.greenlight.learn.data.model.CardChildProfileData
import me.greenlight.learn.util.deeplink.LearnDeepLinkDTO
import me.greenlight.platform.core.data.rules.AllowanceResponse
import me.greenlight.platform.refresh.family.ActiveChild
import me.greenlight.referrals.flyup.RewardCTADataModel
import me.greenlight.social.domain.SocialProfileStatus
import java.math.BigDecimal
import me.greenlight.movemoney.v1.ChildSummary
import me.greenlight.platform.core.data.credit.card.CreditCardSummaryDashboardResponse
import me.greenlight.platform.core.data.invest.InvestPortfolioResponse
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import android.location.Location
import me.greenlight.platform.core.data.dashboard.ActivityItem
import me.greenlight.platform.core.data.rules.SpendingRuleSummary
import me.greenlight.safety.core.common.DashboardType
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.earn.features.tasks.data.models.TaskSummary
import me.greenlight.contentful.models.StoryModel

// Sealed set of states and events emitted by the dashboard.
sealed class DashboardState : BaseState() {
    /**
     * The URL and both flags are part of data class equality, so two requests for the same URL
     * with the same flags produce equal values even when they are separate emissions.
     */
    data class DisplayWebView(
        val url: String,
        val shouldRefresh: Boolean,
        val invalidateLogin: Boolean
    ) : DashboardState()

    /**
     * The transaction is identified by an Int, so whoever emits this must already hold the numeric
     * id rather than a model object.
     */
    data class TransactionDetails(val transactionId: Int) : DashboardState()
    object InvestSettingsClicked : DashboardState()
    data class InitializeDashboardModuleInstances(val spendState: String, val save: String) : DashboardState()
    object FaqsClicked : DashboardState()
    object ContactSupportClicked : DashboardState()
    object AppLaunchFlyUpViewed : DashboardState()
    object AuthUserFlyUpViewed : DashboardState()
    object ParentCashBalanceClicked : DashboardState()
    object LoadDashboardContent : DashboardState()
    object AppLaunchNoticesChecked : DashboardState()
    object ScheduleClicked : DashboardState()
    object ClickWalletAddMoney : DashboardState()
    object ClickParentSettings : DashboardState()
    data class DisplayModuleTitleResId(val cashModuleTitleResId: Int) : DashboardState()
    data class ClickInvestModule(val nextRegStepResponse: InvestNextRegStepResponse) : DashboardState()
    /**
     * A caller that passes nothing gets -1 as the id. Whoever consumes this must handle that
     * default explicitly, because the type gives no nullability to signal absence.
     */
    data class ClickGiveModule(val pendingFundingRequestId: Int = -1) : DashboardState()
    data class ClickSingleContentModule(val singleContentModule: SingleContentModuleModel) : DashboardState()
    /**
     * Both fields are nullable and default to null, so ClickRecentActivityModule() with no
     * arguments is valid and compares equal to any other no-argument instance.
     */
    data class ClickRecentActivityModule(val paymentRuleId: Int? = null, val paymentCategory: String? = null) : DashboardState()
    object ClickSpendModule : DashboardState()
    object ClickSaveModule : DashboardState()
    object ClickAutofunding : DashboardState()
    object ClickChildModule : DashboardState()
    /**
     * Carries a list position, whereas ChildSendMoneyClicked and DisplayInitialChildTab carry
     * child ids. The Int here must be resolved against the list the click came from, not used as
     * an id.
     */
    data class ChildSummaryIconClicked(val position: Int) : DashboardState()
    data class ChildSendMoneyClicked(val childId: Int) : DashboardState()
    data class DisplayInitialChildTab(val currentChildId: Int) : DashboardState()
    object ChildAppSettingsClicked: DashboardState()
    object SwitchToParentProfile : DashboardState()
    object CallSupport : DashboardState()
    object DeeplinkHandled : DashboardState()
    /**
     * Bundles the fetched risk-profile response with the parent's next registration step and the
     * combined-questions flag, so the consumer needs no further lookup to decide the next screen.
     */
    data class ChildInvestRiskProfileStatusStarted(
        val investRiskProfileStatusResponse: InvestRiskProfileStatusResponse,
        val parentNextRegStep: String,
        val isCombinedQuestions: Boolean
    ) : DashboardState()
    data class CompleteChildProfile(val unspecifiedGendersEnabled: Boolean) : DashboardState()
    data class ApproverNotAllowedToCompleteChildProfile(
        @StringRes val textRes: Int,
        val childName: String
    ) : DashboardState()
    object DismissSocialShare : DashboardState()

    /**
     * Internal visibility limits constructing and referencing this case to the declaring module,
     * unlike the public cases around it.
     */
    internal data class LearnSDKCard(val userId: Int) : DashboardState()

    data class DisplayInvestPropIntroScreen(val nextStep: String) : DashboardState()
    object DisplayInvestApproverCantCreateInvestProfile : DashboardState()

    object IsPartnerPlan : DashboardState()

    object InvestToggleStatus : DashboardState()

    object NavigateToChildInvestWelcome : DashboardState()
    object NavigateToChildInvestDashboardForParents : DashboardState()
    object NavigateToChildInvestDashboardForChildren : DashboardState()
    data class NavigateToChildInvestRiskQuestions(val showCombinedQuestions: Boolean) :
        DashboardState()
    object NavigateToChildComplianceQuestions : DashboardState()
    object NavigateToCreditHome : DashboardState()
    object NavigateToCustomCardPromo : DashboardState()

    object DoneRefreshing : DashboardState()

    data class ErrorMessage(@StringRes val resourceId: Int) : DashboardState()

    data class Error(val throwable: Throwable) : DashboardState()

    /**
     * Records which user action was dismissed, whether the child tab was active and a source
     * string. All three take part in equality.
     */
    data class DismissedSuccess(
        val userAction: UserActionResponse,
        val isChildTab: Boolean,
        val source: String
    ) : DashboardState()

    /**
     * The list holds ChildImagesDataModel entries from RefreshDataModel. Because equality compares
     * list contents, re-emitting an identical image list yields an equal state.
     */
    data class LoadedImages(val imagesList: List<RefreshDataModel.ChildImagesDataModel>) :
        DashboardState()

    // Braze content cards to show at a given location on the dashboard.
    sealed class GrowthMarketingState(
        open val eventData: ContentCardsUpdatedEvent? = null,
        open val location: ContentCardLocation,
    ) : DashboardState() {

        /**
         * Has the same two fields as BrazeSingleContentCard. The only thing separating the
         * carousel from the single card is the subclass itself, so a consumer chooses the
         * presentation by type.
         */
        data class BrazeEloCarousel(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : GrowthMarketingState(eventData, location)

        data class BrazeSingleContentCard(
            override val eventData: ContentCardsUpdatedEvent,
            override val location: ContentCardLocation
        ) : GrowthMarketingState(eventData, location)
    }

    /**
     * Carries the deeplink as a raw String and is internal to the module, whereas
     * NavigateToDeeplink below carries an already parsed android.net.Uri.
     */
    internal data class GrowthMarketingContentCardClicked(
        val deeplink: String
    ) : DashboardState()
    data class NavigateToDeeplink(
        val deeplink: Uri
    ) : DashboardState()

    data class NavigateToFCCAddAuthUser(
        val data: CreditEnhancedAddAuthorizedUserData
    ) : DashboardState()

    /**
     * childId is nullable with no default, so the caller must state explicitly whether a child is
     * targeted.
     */
    data class NavigateToFCCFamilySpending(
        val childId: Int?
    ) : DashboardState()

    /**
     * The Success and Error pair here differs from NextRegistrationStep: this Error allows a null
     * Throwable, while NextRegistrationStep.Error requires one.
     */
    sealed class NavigateToInvestIntroScreen : DashboardState() {

        /**
         * Both the combined-questions flag and the parent's next registration step travel with
         * success, mirroring the fields of ChildInvestRiskProfileStatusStarted minus the response.
         */
        data class Success(
            val isCombinedQuestions: Boolean,
            val parentNextRegStep: String
        ) : NavigateToInvestIntroScreen()

        data class Error(
            val error: Throwable?
        ) : NavigateToInvestIntroScreen()
    }

    data class NavigateToInvestRewardsWelcomeScreen(
        val childId: Int,
        val investRewardsData: InvestRewardsData
    ) : DashboardState()

    /**
     * isMoveMoneyFlow defaults to false, so NavigateToInvestTermsAndConditions(true) means the
     * parent flow outside move money.
     */
    data class NavigateToInvestTermsAndConditions(
        val isParentInvest: Boolean,
        val isMoveMoneyFlow: Boolean = false
    ) : DashboardState()

    object NavigateToP2PSearchContacts : DashboardState()
    object NavigateToParentComplianceQuestions : DashboardState()
    object NavigateToParentInvestWelcome : DashboardState()

    data class NavigateToSocialShare(
        val subtype: String,
        val navIdentifier: String
    ) : DashboardState()

    object NavigateToInvestForParentsDashboard : DashboardState()
    object NavigateToSetUpBiometricsLaunch : DashboardState()

    object NavigateToFCCPreScreen : DashboardState()
    object NavigateToFamilyCashCardApplyNow : DashboardState()
    object NavigateToFamilyCashCardApplyNowPreScreen : DashboardState()
    object NavigateToFamilyCashCardPending : DashboardState()
    object NavigateToFamilyCashCardApproved : DashboardState()
    object NavigateToFamilyCashCardAccepted : DashboardState()

    /**
     * The `out` projection lets an ArrayList of any ChildCompletableAction subtype be passed, but
     * the property cannot be used to add elements. The default builds a fresh empty ArrayList for
     * each instance.
     */
    data class NavigateToUserActionList(
        val childrenListMode: ChildrenListMode,
        val completableActions: ArrayList<out ChildCompletableAction> = ArrayList()
    ) : DashboardState()
    /** Navigate to Verify Funding V1 screen */
    data class NavigateToV1VerifyFunding(
        var unverifiedFundingAccount: PendingVerificationInfo? = null
    ) : DashboardState()

    object Noop : DashboardState()

    object Navigated : DashboardState()

    /**
     * Notification actions passed up to the view model for handling.
     */
    sealed class NotificationsState : DashboardState() {
        // cardId is a nullable String, while other cases here identify cards by Int (OpenEtfFunds,
        // OpenManageCard uses childId), so the two id forms are not interchangeable.
        data class NavigateToDebitPinChangeForm(val cardId: String?) : NotificationsState()

        data class NavigateToVerifyEmail(val userId: Int?) : NotificationsState()

        // This case, OpenAutoFunding, OpenCustomCard and OpenCustomCardRejected all carry the
        // whole UserActionResponse. Equality therefore depends on that response's own equals.
        data class OpenActiveCard(val userActionResponse: UserActionResponse) : NotificationsState()

        data class OpenAutoFunding(val userActionResponse: UserActionResponse) : NotificationsState()

        object OpenCredit : NotificationsState()
        object FundingSources : NotificationsState()

        data class OpenCustomCard(val userActionResponse: UserActionResponse) : NotificationsState()

        data class OpenCustomCardRejected(val userActionResponse: UserActionResponse) :
            NotificationsState()

        // Unlike the targeted Open cases, this carries the response plus whether the child tab was
        // active, leaving the routing decision to the consumer.
        data class ClickedNotification(
            val userActionResponse: UserActionResponse,
            val isChildTab: Boolean,
        ) : NotificationsState()

        data class OpenPendingGift(val gift: Gift) : NotificationsState()

        object OpenWallet : NotificationsState()

        //Funding reverify
        data class ReverifyFunding(val publicToken: String, val accountId: Int) : NotificationsState()

        object OpenNotificationHub : NotificationsState()

        object OpenNotificationScreen : NotificationsState()

        object RegisterKidInvestProfile : NotificationsState()

        // Carries the full pending-order list together with one orderId and a card id. The
        // consumer receives the list and the selected order id as separate values.
        data class OpenEtfFunds(val pendingOrders: List<InvestPendingOrdersResponse.PendingOrder>, val orderId: String, val cardId: Int) : NotificationsState()

        // Has the same fields as OpenStockFundsRecurringInvest. Only the subclass tells ETF and
        // stock apart, so handlers must match on type rather than inspect the symbol.
        data class OpenEtfFundsRecurringInvest(val symbol: String, val childId: Int) : NotificationsState()

        data class OpenStockFundsRecurringInvest(val symbol: String, val childId: Int) : NotificationsState()

        data class OpenInvestTransferRequest(val userActionResponse: UserActionResponse): NotificationsState()

        data class OpenMoveMoneyRequest(val userActionResponse: UserActionResponse): NotificationsState()

    }

    /**
     * The counterpart of DisplayInvestPropIntroScreen; besides the next step, it also carries the
     * child id.
     */
    data class NotDisplayInvestPropIntroScreen(val childId: Int, val nextStep: String) :
        DashboardState()

    /**
     * Both outcomes of fetching the next registration step share one sealed root, so a single
     * `when` branch on NextRegistrationStep catches success and failure.
     */
    sealed class NextRegistrationStep : DashboardState() {
        data class Success(val nextRegStepResponse: InvestNextRegStepResponse) :
            NextRegistrationStep()

        data class Error(val t: Throwable) : NextRegistrationStep()
    }
    object NotifyDataSetChanged : DashboardState()

    object OpenPendingGift : DashboardState()

    sealed class OnboardingState: DashboardState() {
        data class ShowOnboarding(val isExpanded: Boolean, val onboardingUserActionResponseList: List<OnboardingUserActionResponse>) : DashboardState()
        object OpenFinishChildSetupScreen : DashboardState()
        object OpenCreateChildLoginScreen : DashboardState()
        /**
         * Carries the same unspecifiedGendersEnabled flag as CompleteChildProfile, plus the child
         * id the setup screen acts on.
         */
        data class OpenCreateChildLoginSetupScreen(val childId: Int, val unspecifiedGendersEnabled: Boolean) : DashboardState()
        object OpenSendMoneyToChildrenScreen : DashboardState()
        data class OpenIdentityTheftProtectionScreen(val resourceId: String) : DashboardState()
        data class OpenActivateCardSetupScreen(val childId: Int) : DashboardState()
        object OpenActivateCardScreen : DashboardState()
        object OpenOnboardingCompleted : DashboardState()
        object HideOnboarding : DashboardState()
        object InvestingForKids : DashboardState()
    }

    /**
     * Both outcomes of the onboarding-status fetch sit under one sealed root. Error requires a
     * non-null Throwable.
     */
    sealed class OnboardingStatusFetched : DashboardState() {
        data class Success(val response: InvestOnboardingStatusResponse) : OnboardingStatusFetched()
        data class Error(val t: Throwable) : OnboardingStatusFetched()
    }

    /**
     * Defaults to emptyList(), so OpenActivateCard() is valid and means no inactive cards were
     * supplied.
     */
    data class OpenActivateCard(val inactiveCards: List<Card> = emptyList()) : DashboardState()

    object OpenAllowanceOnboarding : DashboardState()
    object OpenAllowanceDashboard : DashboardState()
    object OpenChoresPage : DashboardState()

    object OpenJobsPage : DashboardState()

    object OpenCardStatusScreen : DashboardState()
    data class OpenManageCard(val childId: Int) : DashboardState()
    object OpenCardManagementHub : DashboardState()

    object OpenChildSettings : DashboardState()
    object OpenCrashDetectionSettingsFragment : DashboardState()
    object OpenFamilyLocationSharingSettingsFragment : DashboardState()

    /**
     * A plain class rather than a data class, so two instances with identical fields are not equal
     * and toString prints no field values. All four fields are nullable.
     */
    class OpenNativeShareSheet(
        val shareMessage: String?,
        val shareSubject: String?,
        val shareLink: String?,
        val imageURL: String?,
    ) : DashboardState()

    object OpenNewShareWithFriend : DashboardState()
    object OpenExpiredVerifyDebitAccount : DashboardState()
    object OpenAppRefreshWelcomeBrazeFlyUp : DashboardState()
    /**
     * Has the same payload as OpenVerifyDebitAccount. Which verification screen opens is decided
     * purely by the subclass.
     */
    data class OpenVerifyAchAccount(val fundingAccountItem: FundingAccountItem) : DashboardState()
    data class OpenVerifyDebitAccount(val fundingAccountItem: FundingAccountItem) : DashboardState()

    /**
     * Shares activationReferrer and safetyFeature with OpenPermissionsFunnel and adds whether the
     * flow was started from the ELO entry.
     */
    data class OpenSafetyOnboarding(
        val activationReferrer: ActivationReferrer,
        val safetyFeature: SafetyFeature,
        val startedByElo: Boolean,
    ) : DashboardState()

    data class OpenPermissionsFunnel(
        val activationReferrer: ActivationReferrer,
        val safetyFeature: SafetyFeature,
    ) : DashboardState()

    /**
     * PaymentModel here is DashboardDataModel.PaymentModuleDataModel.PaymentModel.
     * P2PModulePaymentCarouselItemClicked below uses the imported p2p PaymentModel, a different
     * type with the same simple name.
     */
    data class PaymentItemClicked(
        val paymentItem: DashboardDataModel.PaymentModuleDataModel.PaymentModel,
        val isFamilyPayOn: Boolean,
    ) : DashboardState()

    data class P2PModulePaymentCarouselItemClicked(
        val model: PaymentModel,
        val isChildFlow: Boolean,
    ) : DashboardState()

    object ParentWalletClicked : DashboardState()

    /**
     * Together with PaymentFailedRequestState, PaymentLoadingRequestState and
     * PaymentSuccessRequestState, this forms the payment-request lifecycle as four top-level cases
     * rather than one sealed group. Only the duplicate and success cases carry a paymentId.
     */
    data class PaymentDuplicatedRequestState(
        val paymentId: String,
        val message: String
    ) : DashboardState()

    data class PaymentFailedRequestState(
        val message: String
    ) : DashboardState()

    object OpenSetPin : DashboardState()

    object OpenShareWithFriend : DashboardState()

    // Go to set up SOS
    object OpenSosTriggerFragment : DashboardState()

    object OpenTurnCardOn : DashboardState()
    object OpenTurnCardOff : DashboardState()
    object OpenReferral : DashboardState()
    // Go to safety dashboard screen
    object OpenSafetyDashboard : DashboardState()
    // Go to safety portal home screen
    object OpenSafetyHub : DashboardState()
    // Go to family map
    data class OpenSafetyFamilyMap(val selectedFamilyMemberId: Int? = null) : DashboardState()
    object DisplayErrorMessageNoNetworkConnection : DashboardState()

    /**
     * Carries a ready-made message string, unlike ErrorMessage which carries a resource id, and
     * separate from the ToastMessage group further down.
     */
    data class DisplayToastMessage(val toastMessage: String) : DashboardState()

    data class RefreshParentSettings(val parentName: String) : DashboardState()

    object NavigateToKycCountryRestrictionFlyUp: DashboardState()

    /**
     * Passes the carousel cards and the index to scroll to as one value, so both update together
     * in a single emission.
     */
    data class ShowPaymentModuleCarousell(
        val carousalCards: List<DashboardDataModel.PaymentModuleDataModel.PaymentModuleCarousellCardData>,
        val scrollToSelectedIndex: Int,
    ) : DashboardState()

    /**
     * The list is a MutableList and data class equality reads its contents. Changing the list
     * after emission changes the state's equals and hashCode.
     */
    data class PaymentScheduleAccountModeFlyUpTimePeriod(
        val timePeriodList: MutableList<DashboardDataModel.DashboardPayScheduleTimePeriodData>,
        val defaultIndex: Int,
        val shouldAutoClickSaveButton: Boolean,
    ) : DashboardState()

    data class ShowPaymentSchedulePayDayFlyUp(val paymentScheduleModel: DashboardDataModel.PaymentModuleDataModel.PaymentScheduleModel) : DashboardState()

    /**
     * The MutableList here is shared by reference with whoever built it, so changes on either side
     * are seen by both.
     */
    data class ShowPaymentsListFlyUp(val paymentRequestsDataModel: MutableList<DashboardDataModel.PaymentModuleDataModel.PaymentModel>) : DashboardState()

    object ShowAddFunding : DashboardState()

    data class PortfolioError(val error: String) : DashboardState()

    object RequestMoneyClicked : DashboardState()

    object RequestPushNotificationPermission : DashboardState()

    object MyCardsButtonClicked : DashboardState()

    object ManageFamilyClicked : DashboardState()

    object FundAccountClicked : DashboardState()

    object VerifyEmailSuccess : DashboardState()

    object VerifyEmailFailure : DashboardState()

    object FetchUserInfoFailure : DashboardState()

    object ShareProfileButtonClickedFailure : DashboardState()

    data class ShareProfileButtonClickedSuccess(val shareableContent: String) : DashboardState()

    /**
     * Identifies the child by list index and name, not by id. The index must be resolved against
     * the same list the event came from.
     */
    data class SharePayLinkQRCodeClicked(
        val childIndex: Int,
        val childName: String,
        val childSocialProfileUrl: String,
        val shareableContent: String
    ) : DashboardState()

    object SendMoneyClicked : DashboardState()

    data class PaymentSummaryViewDetailsClicked(val paymentItem: DashboardDataModel.PaymentModuleDataModel.PaymentModel) : DashboardState()

    data class PaymentLoadingRequestState(val message: String) : DashboardState()

    data class PaymentSuccessRequestState(
        val paymentId: String,
        val actionType: DashboardDataModel.PaymentModuleDataModel.PaymentRequestActionType,
        val message: String
    ) : DashboardState()

    /**
     * The fee arrives as a preformatted String beside the full pricing-plan response and the
     * permission flag.
     */
    data class RewardFlyUpLearMoreClicked(
        val currentFamilyPricingPlanResponse: CurrentFamilyPricingPlanResponse,
        val planFee: String,
        val isUserAllowedToModifyPlan: Boolean
    ) : DashboardState()

    /**
     * The list is a var defaulting to an empty list, so it can be reassigned after the state is
     * created. Because equality reads it, reassignment changes how the value compares.
     */
    data class ShowActivateCardFlyUp(var unactivatedCards: List<UnactivatedCard> = listOf()) : DashboardState()
/**
 * Although written at the left margin, this and the declarations through ShowGreenlightPayFlyUp
 * still sit inside DashboardState's braces. They are referenced as DashboardState members like the
 * rest.
 */
object ShowParentPendingDialog : DashboardState()

object ShowICPFlyUp : DashboardState()

data class ShowLearnSDK(
    val cardChildProfileData: CardChildProfileData,
    val deeplinkData: LearnDeepLinkDTO,
) : DashboardState()

object ShowAskParentToRedeemFlyUp : DashboardState()

object ShowCompleteInvestOnboardingDialog : DashboardState()

/**
 * Holds Int ids for the children, with no card data attached.
 */
data class ShowInstantCardProvisioning(val childrenWithDigitalCardsAvailable: List<Int>) :
    DashboardState()

data class ShowP2PFamilyEntryPoint(val enableEntryPoint: Boolean) : DashboardState()

data class ShowParentReferralPayoutCompletedFlyUp(val userActionResourceId: String) : DashboardState()

object ShowLegacyTeenReferralFlyUp : DashboardState()

/**
 * amount is nullable and listed before referralRewardId. OpenTeenReferralRewardApproval lists the
 * reward id first, so argument order differs between the two.
 */
data class ShowLegacyRewardRequestFlyUp(val amount: Int?, val referralRewardId: Int) : DashboardState()

data class ShowAuthorizedUserOnBoardingFlyUp(
    val userActionResourceId: String,
    val authorizedUserFlyUpModel: AuthorizedUserFlyUpModel,
) : DashboardState()

/**
 * Every field is a required non-null String, so the producer must supply all five, including the
 * variation key.
 */
data class ShowFundingRewardFlyUp(
    val image: String,
    val description: String,
    val title: String,
    val variationKey: String,
    val userActionResourceId: String,
) : DashboardState()

object ShowGreenlightPayFlyUp : DashboardState()
    /**
     * primaryCta is required and secondaryCta is optional. ShowTeenReferralFlyUp below makes both
     * optional.
     */
    data class ShowRewardRequestFlyUp(
        val rewardId: Int,
        val title: String,
        val body: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel,
        val secondaryCta: RewardCTADataModel?
    ) : DashboardState()

    object SocialShareCardShown : DashboardState()

    data class ShowTeenReferralFlyUp(
        val rewardType: String,
        val title: String,
        val body: String,
        val imageUrl: String,
        val primaryCta: RewardCTADataModel?,
        val secondaryCta: RewardCTADataModel?
    ) : DashboardState()

    object ShowTeenReferralRewardRequestSuccess : DashboardState()
    object ShowTeenReferralRewardRequestFailure : DashboardState()
    object ShowVendorDownFlyUp : DashboardState()
    data class StartAllowanceModule(val allowanceResponse: AllowanceResponse) : DashboardState()
    data class StartChildCardModule(val card: Card?) : DashboardState()
    data class StartChildDashboardShareButton(
        val isSocialProfileEnabled: Boolean,
        val socialProfileUrl: String
    ) : DashboardState()

    data class SocialProfileStatusUpdated(
        val socialProfileStatus: SocialProfileStatus
    ) : DashboardState()

    data class ShowViewChildLocation(
        val firstName: String,
        val showLock: Boolean,
        val childId: Int
    ) : DashboardState()

    data class ShowSocialShareCard(
        val child: ActiveChild,
        val subtype: String
    ) : DashboardState()
    /**
     * newFundingRequestId and newFundingAmount have defaults of -1 and BigDecimal.ZERO but are
     * followed by required parameters. Skipping the defaults therefore needs named arguments, for
     * example newFundingRequestType = "x", hasNotRecentlySeen = true.
     */
    data class StartGiveModule(
        val total: BigDecimal,
        val balance: BigDecimal,
        val name: String,
        val newFundingRequestId: Int = -1,
        val newFundingAmount: BigDecimal = BigDecimal.ZERO,
        val newFundingRequestType: String,
        val hasNotRecentlySeen: Boolean,
    ) : DashboardState()

    /**
     * The child is identified by index, alongside a prebuilt card string and pronoun string, so
     * the consumer renders text without formatting it.
     */
    data class StartChildModule(
        val cardString: String,
        val childName: String,
        val childIndex: Int,
        val hisHerTheir: String,
        val imageUrl: String,
        val childCard: Card,
        val socialProfileStatus: SocialProfileStatus,
    ) : DashboardState()

    data class StartChildrenBalanceSummaryModule(
        val children: List<ChildSummary>,
    ) : DashboardState()

    /**
     * All three fields default to null, so StartFamilyCashCard() is valid. The consumer must
     * decide what to show from whichever of the response, wording or error is present.
     */
    data class StartFamilyCashCard(
        val creditCardSummaryDashboardResponse: CreditCardSummaryDashboardResponse? = null,
        val creditAbtest: StartFamilyCashCardAbtestWording? = null,
        val error: Throwable? = null,
    ) : DashboardState()

    /**
     * Not a DashboardState subclass. It only serves as the wording payload inside
     * StartFamilyCashCard and cannot be emitted on its own.
     */
    data class StartFamilyCashCardAbtestWording(
        val title: String,
        val subtitle: String,
        val description: String,
    )
    data class StartPayOrRequestButton(
        val isPeerToPeerEnabled: Boolean,
        val isPlanZero: Boolean
    ) : DashboardState()


    /**
     * currentTime takes part in equality. Two carousels built from identical pay links at
     * different times therefore compare unequal.
     */
    data class StartP2PModulePaymentCarousel(
        val activeParentUserId: Int,
        val listOfChildPayLinkModels: List<ChildPayLinkModel>,
        val isChildFlow: Boolean,
        val currentTime: Long
    ) : DashboardState()

    data class StartNotificationsModule(val notifications: List<UserActionResponse>): DashboardState()

    data class StartInvestModule(
        val amount: BigDecimal,
        val nextRegStepResponse: InvestNextRegStepResponse
    ) : DashboardState()

    data class StartPaymentModule(
        val paymentList: List<DashboardDataModel.PaymentModuleDataModel.PaymentModel>,
        val isFamilyPayOn: Boolean = false
    ) : DashboardState()

    data class StartParentSettings(
        val parentName: String,
        val referralButtonText: String,
        val showNewButton: Boolean
    ): DashboardState()

    data class StartParentInvestWelcomeModule(val investingForParentsTitle: String) : DashboardState()

    /**
     * isOnboarded has a default but sits before the required title, so callers relying on the
     * default must name investingForParentsTitle.
     */
    data class StartParentInvestPortfolio(
        val investPortfolioResponse: InvestPortfolioResponse?,
        val isOnboarded: Boolean = false,
        val investingForParentsTitle: String
    ) : DashboardState()

    /**
     * The portfolio response is nullable, so this case can be emitted before or without a loaded
     * portfolio; the title is always required.
     */
    data class StartPortfolioModule(val investPortfolioResponse: InvestPortfolioResponse?, val investingForParentsTitle: String) : DashboardState()
    data class StartReferralModule(val isVisible: Boolean, val buttonText: String?) : DashboardState()
    data class StartSingleContentModule(val singleContentModuleModel: SingleContentModuleModel) : DashboardState()
    /**
     * firstName defaults to null ahead of the required dashboardType, so it can only be skipped by
     * naming dashboardType.
     */
    data class StartSafetyModule(val firstName: String? = null, val dashboardType: DashboardType) : DashboardState()
    /**
     * BigDecimal.equals compares scale, so StartSaveModule(BigDecimal("5.0"), list) and
     * StartSaveModule(BigDecimal("5.00"), list) are not equal even with the same list.
     */
    data class StartSaveModule(val amount: BigDecimal, val spendingList: List<SpendingRuleSummary>) : DashboardState()
    data class StartRecentActivity(val recentActivity: List<ActivityItem>) : DashboardState()
    data class StartReferralContentModule(val singleContentModuleModel: SingleContentModuleModel) : DashboardState()
    /**
     * Only the two activation flags are required. Locations, the user's own location and the
     * snackbar flag default to null, null and false.
     */
    data class StartSafetyFamilyMapWidget(
        val wasFlsActivatedBefore: Boolean,
        val isFlsActivated: Boolean,
        val familyLocations: List<FamilyMemberWithLocation>? = null,
        val currentUserLocation: Location? = null,
        val showErrorSnackbar: Boolean = false
    ) : DashboardState()
    val uiEvent = DashboardViewEvents.None

    fun updateUIEvent(viewEvent: DashboardViewEvents) = this

    /**
     * hasError defaults to false, so the error form must be requested explicitly.
     */
    data class StartTasksModule(
        val title: String,
        val shouldShowTitle: Boolean,
        val taskSummary: TaskSummary,
        val shouldShowSetupInfo: Boolean,
        val hasError: Boolean = false
    ) : DashboardState()

    /**
     * isChildInvited defaults to false. The SOS state and dashboard type must always be given.
     */
    data class StartSosModule(
        val isSosActivated: Boolean,
        val dashboardType: DashboardType,
        val isChildInvited: Boolean = false
    ) : DashboardState()

    /**
     * As with the other BigDecimal payloads, equality depends on scale: 5.0 and 5.00 give
     * different states.
     */
    data class StartSpendModule(val amount: BigDecimal) : DashboardState()

    /**
     * autofunding has a default but is followed by the required pendingLoadAmount, so a call that
     * omits autofunding must pass pendingLoadAmount by name.
     */
    data class StartWallet(val amount: BigDecimal, val autofunding: String? = null, val pendingLoadAmount: BigDecimal) : DashboardState()

    data class StartUserActionModule(val userActionResponse: List<UserActionResponse>) : DashboardState()
    object StartSupport : DashboardState()

    /**
     * TurnCardOff.Error, TurnCardOn.Error, ToastMessage.Error, NextRegistrationStep.Error and
     * DashboardState.Error all share the simple name Error. Imports and `when` branches must
     * qualify which one they mean.
     */
    sealed class TurnCardOff : DashboardState() {
        object Success : TurnCardOff()
        data class Error(val t: Throwable) : TurnCardOff()
    }

    sealed class TurnCardOn : DashboardState() {
        object Success : TurnCardOn()
        data class Error(val t: Throwable) : TurnCardOn()
    }

    /**
     * Success, Loading and Error all carry only a message String, so the outcome is expressed
     * purely by the subclass.
     */
    sealed class ToastMessage : DashboardState() {
        data class Success(val message: String) : ToastMessage()
        data class Loading(val message: String) : ToastMessage()
        data class Error(val message: String) : ToastMessage()
    }
    sealed class UserActionState : DashboardState() {
        object OpenSavingGoal : UserActionState()
        object OpenInvestProfile : UserActionState()
        object ClickParentPaidInterest : UserActionState()
        object OpenRoundupAlways : UserActionState()
        object OpenAddParent : UserActionState()
        /**
         * All five fields are Strings, including nextBillingDate and accountId, so no parsing or
         * validation happens in this type.
         */
        data class OpenVerifyYourPromotion(
            val title: String,
            val verificationType: String,
            val accountId: String,
            val partnerName: String,
            val nextBillingDate: String,
        ) : UserActionState()

        /**
         * generalSavingsId is nullable with no default, so the producer must pass null explicitly
         * when it has no id.
         */
        data class OpenParentPaidInterest(
            val generalSavingsId: Int?,
        ) : UserActionState()
        object OpenSendMoney : UserActionState()
        object OpenManageSpendingControls : UserActionState()
        object OpenChildMoveMoneyAsParent : UserActionState()
        object OpenAutoFundWallet : UserActionState()
        data class OpenAddChildPhoto(val resourceId: String) : UserActionState()
        /**
         * The parameter order is referralRewardId, amount, childId, unlike
         * ShowLegacyRewardRequestFlyUp. A positional call copied between the two would swap values
         * whenever both are plain Ints.
         */
        data class OpenTeenReferralRewardApproval(
            val referralRewardId: Int,
            val amount: Int?,
            val childId: Int
        ) : UserActionState()
        data class OpenUserActionStory(val story: StoryModel) : UserActionState()
        object OpenChildMoveMoneyAsChild : UserActionState()
        object OpenPlanOptions : UserActionState()
    }

    /**
     * Two independent flags travel together, so a consumer sees the vendor and maintenance status
     * from the same check.
     */
    data class VendorStatusChecked(
        val isGalileoVendorStatusEnabled: Boolean,
        val isMaintenanceEnabled: Boolean
    ) : DashboardState()

    object WalletError : DashboardState()
    object UsersRefreshed : DashboardState()

}

/**
 * Holds a single case, None, which is what uiEvent on DashboardState is set to.
 */
sealed class DashboardViewEvents {
    object None : DashboardViewEvents()
}
