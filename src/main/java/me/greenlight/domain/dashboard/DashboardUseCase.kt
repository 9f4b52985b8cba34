package me.greenlight.domain.dashboard

import androidx.core.app.NotificationManagerCompat
import com.drameza.upsells.repository.UpsellRepository
import io.reactivex.Flowable
import io.reactivex.Single
import javax.inject.Inject
import me.greenlight.R
import me.greenlight.app.refresh.util.VendorsStatusManager
import me.greenlight.common.extensions.formatToUSCurrency
import me.greenlight.contentful.ContentfulRepository
import me.greenlight.credit.CreditFeatureToggle
import me.greenlight.credit.CreditApplicationRepository
import me.greenlight.data.repository.DashboardRepository
import me.greenlight.data.repository.InvestRepository
import me.greenlight.debit.v1.CardRepository
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase
import me.greenlight.domain.growth.marketing.contentcard.ContentCardLocation
import me.greenlight.domain.dashboard.onboarding.child.info.SetupLoginPreferences
import me.greenlight.domain.dashboard.onboarding.elo.EloUseCase
import me.greenlight.domain.dashboard.util.AppLaunchEventDataProvider
import me.greenlight.domain.dashboard.util.EarlyLifeOnBoardingDataComposer
import me.greenlight.domain.earn.paylink.SharePayLinkUseCase
import me.greenlight.domain.invest.InvestFeatureToggle
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityCheck
import me.greenlight.domain.personalization.PersonalizationUseCase
import me.greenlight.domain.util.BuildProvider
import me.greenlight.domain.util.JSONObjectHelper
import me.greenlight.earn.features.chores.data.ChoresRepository
import me.greenlight.gift.GiftRepository
import me.greenlight.movemoney.v1.MoveFundsRepository
import me.greenlight.notifications.UserActionsRepository
import me.greenlight.p2p.P2PFamilyRepository
import me.greenlight.p2p.PeerToPeerRepository
import me.greenlight.platform.arch.ResourceProvider
import me.greenlight.platform.arch.SchedulersProvider
import me.greenlight.platform.arch.ext.safeZip
import me.greenlight.platform.arch.legacy.UseCase
import me.greenlight.platform.arch.settings.Settings
import me.greenlight.platform.core.data.invest.hasCompletedInvestOnboarding
import me.greenlight.platform.core.data.p2p.models.ChildPayLinkModel
import me.greenlight.platform.core.data.user.actions.OnboardingUserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionOnboardingType
import me.greenlight.platform.core.data.user.actions.UserActionProfileType
import me.greenlight.platform.core.data.user.actions.UserActionRFYAndNotificationType
import me.greenlight.platform.core.data.user.actions.UserActionRequest
import me.greenlight.platform.core.data.user.actions.UserActionResponse
import me.greenlight.platform.core.data.user.actions.UserActionStatus
import me.greenlight.platform.core.data.user.actions.UserActionType
import me.greenlight.platform.foundation.Analytics
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleResult
import me.greenlight.platform.foundation.identity.IdentityProvider
import me.greenlight.platform.refresh.AppLaunchManager
import me.greenlight.platform.refresh.biometric.DeviceAuthentication
import me.greenlight.platform.refresh.family.FamilyManager
import me.greenlight.platform.refresh.featuretoggle.CommonFeatureToggle
import me.greenlight.platform.refresh.optimizely.OptimizelyManager
import me.greenlight.platform.refresh.plaid.PlaidRepository
import me.greenlight.platform.refresh.repository.AccountManagementRepository
import me.greenlight.platform.refresh.repository.CreditAccountRepository
import me.greenlight.platform.refresh.repository.FundingRepository
import me.greenlight.platform.refresh.repository.OptimizelyRepository
import me.greenlight.platform.refresh.repository.RulesRepository
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository
import me.greenlight.platform.refresh.repository.UserRepository
import me.greenlight.platform.refresh.util.getUserFriendlyApiError
import me.greenlight.referrals.ReferralRepository
import me.greenlight.safety.core.analytics.SafetyContext
import me.greenlight.safety.core.analytics.SafetyReferrer
import me.greenlight.safety.core.feature.SafetyFeature
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter
import me.greenlight.safety.core.permission.funnel.FunnelStatus
import me.greenlight.safety.core.preferences.SafetySharedPreferences
import me.greenlight.safety.core.toggle.SafetyFeatureToggle
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics
import me.greenlight.safety.familylocationsharing.location.FamilyMemberWithLocation
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationSharingRepository
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationsRepository
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository
import me.greenlight.safety.unifiedactivation.analytics.ActivationReferrer
import me.greenlight.social.SocialAnalytics
import me.greenlight.social.SocialNavigationConstants
import me.greenlight.social.domain.GetSocialProfileUseCase
import me.greenlight.social.share.SocialShareSharedPreferences

/**
 * Turns each DashboardAction into a stream of DashboardState. Repository failures are mapped to
 * states (mostly Error or Noop) by the mappers of this package, so the stream itself does not fail.
 */
class DashboardUseCase @Inject constructor(
    private val schedulersProvider: SchedulersProvider,
    private val cardRepository: CardRepository,
    private val rulesRepository: RulesRepository,
    val investRepository: InvestRepository,
    private val dashboardRepository: DashboardRepository,
    private val choresRepository: ChoresRepository,
    private val userRepository: UserRepository,
    private val userActionsRepository: UserActionsRepository,
    private val userActionFeaturesRepository: UserActionFeaturesRepository,
    private val fundingRepository: FundingRepository,
    private val accountManagementRepository: AccountManagementRepository,
    val familyManager: FamilyManager,
    private val giftRepository: GiftRepository,
    val settings: Settings,
    private val userActionRepository: UserActionFeaturesRepository,
    private val optimizelyRepository: OptimizelyRepository,
    private val analytics: Analytics,
    private val contentfulRepository: ContentfulRepository,
    private val investFeatureToggle: InvestFeatureToggle,
    private val jsonObjectHelper: JSONObjectHelper,
    private val vendorsStatusManager: VendorsStatusManager,
    private val resourceProvider: ResourceProvider,
    private val deviceAuthentication: DeviceAuthentication,
    private val plaidRepository: PlaidRepository,
    private val safetySharedPreferences: SafetySharedPreferences,
    private val setupLoginSharedPreferences: SetupLoginPreferences,
    private val safetyFeatureStatusReporter: SafetyFeatureStatusReporter,
    private val referralRepository: ReferralRepository,
    private val safetyLocationRepository: SafetyLocationRepository,
    private val flsAnalytics: FamilyLocationSharingAnalytics,
    val flsPreferences: FamilyLocationSharingPreferences,
    private val peerToPeerRepository: PeerToPeerRepository,
    private val getSocialProfileUseCase: GetSocialProfileUseCase,
    private val moveFundsRepository: MoveFundsRepository,
    private val creditApplicationRepository: CreditApplicationRepository,
    private val creditAccountsRepository: CreditAccountRepository,
    private val p2PFamilyRepository: P2PFamilyRepository,
    private val appLaunchEventDataProvider: AppLaunchEventDataProvider,
    val featureToggleProvider: FeatureToggleProvider,
    private val earlyLifeOnBoardingDataComposer: EarlyLifeOnBoardingDataComposer,
    private val buildProvider: BuildProvider,
    private val notificationManagerCompat: NotificationManagerCompat,
    private val funnelStatus: FunnelStatus,
    private val growthMarketingUseCase: GrowthMarketingUseCase,
    private val eloUseCase: EloUseCase,
    private val safetyFamilyLocationSharingRepository: SafetyFamilyLocationSharingRepository,
    val safetyFamilyLocationsRepository: SafetyFamilyLocationsRepository,
    private val safetyFeatureToggle: SafetyFeatureToggle,
    private val identityProvider: IdentityProvider,
    private val socialShareSharedPreferences: SocialShareSharedPreferences,
    private val socialAnalytics: SocialAnalytics,
    private val sharePayLinkUseCase: SharePayLinkUseCase,
    private val appLaunchManager: AppLaunchManager,
    private val investRewardsEligibilityCheck: InvestRewardsEligibilityCheck,
    private val safetyContext: SafetyContext,
    private val personalizationUseCase: PersonalizationUseCase,
    private val upsellRepository: UpsellRepository,
) : UseCase<DashboardAction, DashboardState> {

    /**
     * Title of the parent invest widgets; read each time a portfolio state is built.
     */
    val investingForParentsWidgetTitle: String
        get() = resourceProvider.getString(R.string.invest_dashboard_parent_investing)

    /**
     * Resource ids of the early-life onboarding (ELO) user actions, by action name, so that an
     * onboarding screen can complete its action later.
     */
    private val eloResourceIds = mutableMapOf<String, String>()

    override fun perform(action: DashboardAction): Flowable<out DashboardState> =
        when (action) {
            is DashboardAction.TurnCardOff -> turnCardOff(action)
            is DashboardAction.NavigateTurnCardOff -> just(DashboardState.OpenTurnCardOff)
            is DashboardAction.TurnCardOn -> turnCardOn(action)
            is DashboardAction.NavigateTurnCardOn -> just(DashboardState.OpenTurnCardOn)
            is DashboardAction.ClickFlyUpActivateCard -> just(DashboardState.OpenActivateCard(action.inactiveCards))
            is DashboardAction.RefreshUsers -> refreshUsers()
            is DashboardAction.OpenNotificationScreen -> just(DashboardState.NotificationsState.OpenNotificationScreen)
            is DashboardAction.OpenNotificationHub -> just(DashboardState.NotificationsState.OpenNotificationHub)
            is DashboardAction.PreloadELOResourceIds -> preloadEloResourceIds()
            is DashboardAction.SaveELOResourceIds -> {
                saveEloResourceIds(action.userActions.map { (it.name?.value ?: "") to it.resourceId })
                just(DashboardState.Noop)
            }
            is DashboardAction.OpenOnboardingScreen -> openOnboardingScreen(action.onboardingUserActionResponse)
            is DashboardAction.ToggleOnboarding -> toggleOnboarding(action)
            is DashboardAction.OnboardingAnimationCompleted -> completeOnboardingAnimation(action)
            is DashboardAction.CallSupport -> just(DashboardState.CallSupport)
            is DashboardAction.DeniedCallPhonePermission -> just(DashboardState.Noop)
            is DashboardAction.StartParentModules -> startParentDashboardModules(action.modules)
            is DashboardAction.RefreshParentDashboard ->
                Flowable.concat(startParentDashboardModules(action.modules), just(DashboardState.DoneRefreshing))
            is DashboardAction.RefreshParentSettings -> refreshParentSettings()
            is DashboardAction.ClickOpenLearnSDK -> just(DashboardState.ShowLearnSDK(action.cardChildProfileData, action.deeplinkData))
            is DashboardAction.OnCardSuccess -> onCardSuccess(action)
            is DashboardAction.OnCardSuccessChildApp -> onCardSuccessChildApp(action)
            is DashboardAction.StartChildModules -> startChildDashboardModules(action.modules, action)
            is DashboardAction.RefreshChildDashboard -> Flowable.concat(
                startChildDashboardModules(
                    action.modules,
                    DashboardAction.StartChildModules(action.modules, action.child, action.childIndex)
                ),
                just(DashboardState.DoneRefreshing)
            )
            is DashboardAction.StartChildAppDashboard -> startChildAppDashboard(action.child)
            is DashboardAction.RefreshChildAppDashboard ->
                Flowable.concat(startChildAppDashboard(action.child), just(DashboardState.DoneRefreshing))
            is DashboardAction.GetGeneralSavings -> getGeneralSavings(action.cardId)
            is DashboardAction.UpdateSocialProfileStatus -> updateSocialProfileStatus(action.childId)
            is DashboardAction.ClickSafetyFamilyMapWidget -> just(DashboardState.OpenSafetyFamilyMap())
            is DashboardAction.CheckRefreshSafetyFamilyLocations -> refreshSafetyFamilyLocations()
            is DashboardAction.CheckParentAppLaunchNotices -> checkParentAppLaunchNotices()
            is DashboardAction.CheckChildAppLaunchNotices -> checkChildAppLaunchNotices()
            is DashboardAction.CheckCardManagementHubNavigation ->
                if (action.childrenWithDigitalCardsAvailable.isEmpty()) {
                    just(DashboardState.OpenCardManagementHub)
                } else {
                    just(DashboardState.ShowInstantCardProvisioning(action.childrenWithDigitalCardsAvailable))
                }
            is DashboardAction.CheckChildRiskProfile -> checkChildRiskProfile(action)
            is DashboardAction.CheckAppLaunchNoticesQueue -> just(checkAppLaunchNoticesQueue())
            is DashboardAction.CheckParentReferralPayoutCompletedFlyUp -> checkParentReferralPayoutCompletedFlyUp()
            is DashboardAction.CheckSavingRewardFlyUp -> checkSavingRewardFlyUp()
            is DashboardAction.CheckAuthorizedUserOnBoardingFlyUp -> checkAuthorizedUserOnBoardingFlyUp()
            is DashboardAction.CheckVendorsStatus -> checkVendorsStatus()
            is DashboardAction.ClickSaveModule -> just(DashboardState.ClickSaveModule)
            is DashboardAction.ClickSpendModule -> just(DashboardState.ClickSpendModule)
            is DashboardAction.ClickInvestModule -> just(DashboardState.ClickInvestModule(action.nextRegStepResponse))
            is DashboardAction.ClickGiveModule -> just(DashboardState.ClickGiveModule(action.pendingFundingRequestId))
            is DashboardAction.ClickJobModule -> just(DashboardState.OpenJobsPage)
            is DashboardAction.ClickChoreModule -> just(DashboardState.OpenChoresPage)
            is DashboardAction.ClickAllowanceModule -> just(DashboardState.OpenAllowanceDashboard)
            is DashboardAction.ClickEmptyAllowanceModule -> just(DashboardState.OpenAllowanceOnboarding)
            is DashboardAction.ClickChildModule -> just(DashboardState.ClickChildModule)
            is DashboardAction.ClickAutofunding -> just(DashboardState.ClickAutofunding)
            is DashboardAction.ClickWalletAddMoney -> just(DashboardState.ClickWalletAddMoney)
            is DashboardAction.ClickRequestMoney -> just(DashboardState.RequestMoneyClicked)
            is DashboardAction.ClickSendMoney -> just(DashboardState.SendMoneyClicked)
            is DashboardAction.ClickPayOrRequestMoney -> just(DashboardState.NavigateToP2PSearchContacts)
            is DashboardAction.ClickP2PModulePaymentCarouselItem ->
                just(DashboardState.P2PModulePaymentCarouselItemClicked(action.model, action.isChildFlow))
            is DashboardAction.ClickPaymentItem -> just(DashboardState.PaymentItemClicked(action.itemClicked, action.isFamilyPayOn))
            is DashboardAction.ClickApprovePendingPaymentItem -> answerPendingPayment(
                action.paymentId, DashboardDataModel.PaymentModuleDataModel.PaymentRequestActionType.APPROVE
            )
            is DashboardAction.ClickDeclinePendingPaymentItem -> answerPendingPayment(
                action.paymentId, DashboardDataModel.PaymentModuleDataModel.PaymentRequestActionType.DECLINE
            )
            is DashboardAction.Noop -> just(DashboardState.Noop)
            is DashboardAction.NavigateToFCCFamilySpending -> just(DashboardState.NavigateToFCCFamilySpending(action.childId))
            is DashboardAction.NavigateToCreditHome -> just(DashboardState.NavigateToCreditHome)
            is DashboardAction.NavigateToFCCPreScreen -> just(DashboardState.NavigateToFCCPreScreen)
            is DashboardAction.NavigateToManageCard -> just(DashboardState.OpenManageCard(familyManager.activeChild.id))
            is DashboardAction.NavigateSetPin -> just(DashboardState.OpenSetPin)
            is DashboardAction.NavigatePendingGift -> just(DashboardState.OpenPendingGift)
            is DashboardAction.ClickSos -> just(DashboardState.OpenSosTriggerFragment)
            is DashboardAction.ClickSafetyWidget -> just(DashboardState.OpenSafetyHub)
            is DashboardAction.StartSafetyFamilyMap -> just(DashboardState.OpenSafetyFamilyMap())
            // Notifications are a permission to ask for from Android 13 (API 33) on.
            is DashboardAction.CheckPushNotificationPermission ->
                if (buildProvider.versionSdkInt < android.os.Build.VERSION_CODES.TIRAMISU || notificationManagerCompat.areNotificationsEnabled()) {
                    just(DashboardState.Noop)
                } else {
                    just(DashboardState.RequestPushNotificationPermission)
                }
            is DashboardAction.RegisterAppRefreshTrait -> personalizationUseCase.registerExperiencedAppRefreshTrait().map(NoopStateMapper::invoke)
            is DashboardAction.ClickShareProfileButton -> just(DashboardState.OpenShareWithFriend)
            is DashboardAction.ClickReferFriends -> just(DashboardState.OpenReferral)
            is DashboardAction.ClickContactSupport -> just(DashboardState.ContactSupportClicked)
            is DashboardAction.ClickParentWallet -> just(DashboardState.ParentWalletClicked)
            is DashboardAction.ClickParentSettings -> just(DashboardState.ClickParentSettings)
            is DashboardAction.ClickChildAppSettings -> just(DashboardState.ChildAppSettingsClicked)
            is DashboardAction.ClickChildSettingsButton -> clickChildSettings()
            is DashboardAction.AddChildAsFCCAuthUser -> Flowable.fromCallable<DashboardState> {
                val child = familyManager.activeParent.children.first { it.id == action.childId }
                DashboardState.NavigateToFCCAddAuthUser(
                    me.greenlight.credit.authorizeduserenhanced.CreditEnhancedAddAuthorizedUserData(
                        glUserId = child.id, firstName = child.firstName, lastName = child.lastName,
                        userRole = me.greenlight.platform.core.data.credit.account.CreditRole.AUTHORIZED_CHILD,
                        imageUrl = child.imageUrl, dob = child.dob?.toString().orEmpty(),
                    )
                )
            }.onErrorReturn { DashboardState.Error(it) }
            is DashboardAction.ClickFamilyCashCardApplyNow -> just(DashboardState.NavigateToFamilyCashCardApplyNow)
            is DashboardAction.ClickFamilyCashCardApproved -> just(DashboardState.NavigateToFamilyCashCardApproved)
            is DashboardAction.ClickFamilyCashCardPending -> just(DashboardState.NavigateToFamilyCashCardPending)
            // An accepted card that is already activated goes to the credit home.
            is DashboardAction.ClickFamilyCashCardAccepted -> just(DashboardState.NavigateToFamilyCashCardAccepted)
                .map { accepted -> if (action.isCardActivated) NavigateToCreditHomeMapper(accepted) else accepted }
            is DashboardAction.ClickFamilyCashCardApplyNowPreScreened -> just(DashboardState.NavigateToFamilyCashCardApplyNowPreScreen)
            is DashboardAction.ClickFamilyCashCardRetry -> startFamilyCashCard()
            is DashboardAction.ClickChildSummarySendMoney -> just(DashboardState.ChildSendMoneyClicked(action.childId))
            is DashboardAction.ClickChildSummaryIcon -> just(DashboardState.ChildSummaryIconClicked(action.position))
            is DashboardAction.OpenChildInvestIntroPropScreen -> openChildInvestIntroPropScreen(action)
            is DashboardAction.ClickViewChildLocation -> just(DashboardState.OpenSafetyFamilyMap(action.childId))
            is DashboardAction.ClickViewDetail -> just(DashboardState.Noop)
            is DashboardAction.OpenNativeShareSheet -> just(
                DashboardState.OpenNativeShareSheet(action.shareMessage, action.shareSubject, action.shareLink, action.imageURL)
            )
            is DashboardAction.CheckSocialShareCard -> checkSocialShareCard(action)
            is DashboardAction.NavigateToSocialShare -> {
                socialAnalytics.logOpenShareScreen(action.subtype)
                just(DashboardState.NavigateToSocialShare(action.subtype, SocialNavigationConstants.NAV_EVENT_SOCIAL_SHARE_V2))
            }
            is DashboardAction.DismissSocialShare -> just(DashboardState.DismissSocialShare)
            is DashboardAction.SocialShareCardShown -> just(DashboardState.SocialShareCardShown)
            is DashboardAction.Navigated -> just(DashboardState.Navigated)
            is DashboardAction.LogSegmentParentTabViewed -> logParentTabViewed()
            is DashboardAction.ClickSingleContentModule -> just(DashboardState.ClickSingleContentModule(action.singleContentModule))
            is DashboardAction.GrowthMarketingContentCardDismissed -> just(DashboardState.Noop)
            is DashboardAction.GrowthMarketingContentCardClick -> just(DashboardState.GrowthMarketingContentCardClicked(action.deeplink))
            is DashboardAction.DismissEmbeddedUpsell -> {
                upsellRepository.dismissUpsellForUseCase(action.upsellId)
                just(DashboardState.Noop)
            }
            is DashboardAction.AddFundingSourceFlyUpClicks.ClickLinkAccountButton ->
                just(DashboardState.NotificationsState.FundingSources)
            is DashboardAction.StartChildInvestRiskProfileStatus -> startChildInvestRiskProfileStatus(action)
            is DashboardAction.ShareChildPayLinkClick -> Flowable.fromCallable<DashboardState> {
                sharePayLinkUseCase(action.childName, action.hisHerTheir, action.childSocialProfileUrl)
            }
            is DashboardAction.ClickParentInvest -> just(DashboardState.NavigateToParentInvestWelcome)
            is DashboardAction.ClickParentInvestPortfolio -> just(DashboardState.NavigateToInvestForParentsDashboard)
            is DashboardAction.ChildInvestClick -> investRepository.nextRegStatus(familyManager.activeChild.id)
                .toFlowable()
                .map(NextRegistrationStepMapper::invoke)
                .onErrorReturn(NextRegistrationStepErrorMapper::invoke)
            is DashboardAction.ClickRecentActivityModule ->
                just(DashboardState.ClickRecentActivityModule(action.paymentRuleId, action.paymentCategory))
            is DashboardAction.CompleteUserAction -> completeUserAction(action)
            is DashboardAction.DismissUserAction -> dismissUserAction(action)
            is DashboardAction.ClickUserActions -> checkUserActions(action.userActionResponse)
            is DashboardAction.ClickNotifications -> checkNotifications(action.userActionResponse)
            // The plan details behind a savings reward's fly-up: the family's plan, its fee, and whether this parent may change it.
            is DashboardAction.ClickLearnMoreRewardFlyUp -> Single.zip(
                accountManagementRepository.getCurrentFamilyPricingPlan(),
                accountManagementRepository.getPricingPlans(),
            ) { current, plans ->
                DashboardState.RewardFlyUpLearMoreClicked(
                    current, plans.firstOrNull { it.familyPlan == current.currentPricingPlan }?.fee?.formatToUSCurrency().orEmpty(),
                    settings.getUserRole() == me.greenlight.platform.core.data.user.Role.PARENT,
                ) as DashboardState
            }.toFlowable().onErrorReturn(OpenPlanDetailsErrorState::invoke)
            is DashboardAction.DismissRewardFlyUp -> just(DashboardState.Noop)
            is DashboardAction.ShowTeenReferralFlyUp -> showTeenReferralFlyUp(action)
            is DashboardAction.ShowTeenReferralRewardRequestFlyUp -> showTeenReferralRewardRequestFlyUp(action)
            is DashboardAction.ShowTeenRewardTransferredFlyUp -> showTeenRewardTransferredFlyUp(action)
            is DashboardAction.ShowAskParentToRedeemFlyUp -> just(DashboardState.ShowAskParentToRedeemFlyUp)
            is DashboardAction.SendReferralRewardRequest -> sendReferralRewardRequest(action)
            is DashboardAction.ClickRewardRequestFlyUp -> just(DashboardState.NavigateToDeeplink(android.net.Uri.parse(action.deeplink)))
            is DashboardAction.CompleteFlyUp -> completeFlyUp(action.userActionResourceId, DashboardState.AppLaunchFlyUpViewed)
            is DashboardAction.CompleteRewardFlyUp -> userActionRepository.updateUserAction(
                action.userActionResourceId, UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = false)
            ).toFlowable().map<DashboardState>(DisableUserActionNoop::invoke).onErrorReturn(DisableUserActionErrorState::invoke)
            is DashboardAction.CompleteAuthUserFlyUp -> completeFlyUp(action.userActionResourceId, DashboardState.AuthUserFlyUpViewed)
            is DashboardAction.ClickRewardReceivedFlyUp -> just(DashboardState.NavigateToDeeplink(android.net.Uri.parse(action.deeplink)))
            is DashboardAction.InvestToggleStatus -> just(DashboardState.InvestToggleStatus)
            is DashboardAction.ClickViewDetailsPaymentSummaryItem -> just(DashboardState.PaymentSummaryViewDetailsClicked(action.model))
            is DashboardAction.ClickDismissPaymentSummaryItem -> Flowable.fromCallable<DashboardState> {
                peerToPeerRepository.storeDismissedPayment(me.greenlight.p2p.DismissedPayment(action.model.paymentId, action.model.finalizedAt))
                DashboardState.Noop
            }
            is DashboardAction.ClickDeleteNotification -> dismissUserAction(DashboardAction.DismissUserAction(action.userAction))
            is DashboardAction.DeeplinkHandled -> just(DashboardState.DeeplinkHandled)
            is DashboardAction.ClickActivateCardFlyUpAlreadyActivated -> Flowable.fromIterable(action.unactivatedCards)
                .flatMapSingle { card ->
                    userActionFeaturesRepository.updateUserAction(card.actionResourceId, UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = false))
                        .map { card.actionResourceId }
                }
                .toList()
                .toFlowable()
                .flatMap(DismissActivateCardEmptyFlow::invoke)
                .onErrorReturn(DismissActivateCardErrorState::invoke)
            is DashboardAction.ClickedNotification ->
                just(DashboardState.NotificationsState.ClickedNotification(action.userActionResponse, action.isChildTab))
        }

    /**
     * The A/B wording of the family cash card, taken from the toggle's variables; null while the
     * toggle is off or a variable is missing.
     */
    fun getAbtestForStartFamilyCashCard(featureToggleResult: FeatureToggleResult): DashboardState.StartFamilyCashCardAbtestWording? {
        if (!featureToggleResult.isEnabled) return null
        val title = featureToggleResult.variables["title"] as? String ?: return null
        val subtitle = featureToggleResult.variables["subtitle"] as? String ?: return null
        val description = featureToggleResult.variables["description"] as? String ?: return null
        return DashboardState.StartFamilyCashCardAbtestWording(title, subtitle, description)
    }

    /**
     * Replaces the member with the same id by [updatedMember]; other members keep their place.
     */
    fun updateFamilyMemberLocation(
        familyLocations: List<FamilyMemberWithLocation>,
        updatedMember: FamilyMemberWithLocation
    ): List<FamilyMemberWithLocation> =
        familyLocations.map { if (it.id == updatedMember.id) updatedMember else it }

    /**
     * Whether any child of the parent has completed the invest risk profile.
     */
    fun hasOneChildCompletedRisk(action: DashboardAction.CheckChildRiskProfile): Flowable<out DashboardState> {
        val children = familyManager.activeParent.children
        return Flowable.fromIterable(children)
            .flatMapSingle { child ->
                investRepository.onboardingStatus(child.id)
                    .map(ChildRiskCompletedMapper::invoke)
                    .onErrorReturn(ChildRiskCompletedErrorMapper::invoke)
            }
            .toList()
            .toFlowable()
            .map<DashboardState>(ChildRiskProfileMapper(action, this)::invoke)
            .onErrorReturn(ChildRiskProfileErrorMapper::invoke)
    }

    private fun just(state: DashboardState): Flowable<DashboardState> = Flowable.just(state)

    private fun turnCardOff(action: DashboardAction.TurnCardOff): Flowable<out DashboardState> {
        val cardId = action.card?.id ?: return just(DashboardState.Noop)
        return cardRepository.freezeCard(cardId)
            .toFlowable()
            .map<DashboardState> { DashboardState.TurnCardOff.Success }
            .onErrorReturn { DashboardState.TurnCardOff.Error(it) }
    }

    private fun turnCardOn(action: DashboardAction.TurnCardOn): Flowable<out DashboardState> {
        val cardId = action.card?.id ?: return just(DashboardState.Noop)
        return cardRepository.unfreezeCard(cardId)
            .toFlowable()
            .map<DashboardState> { DashboardState.TurnCardOn.Success }
            .onErrorReturn { DashboardState.TurnCardOn.Error(it) }
    }

    /**
     * Reloads the signed-in user; for a child the avatar is refreshed too (UsersRefreshMapper).
     */
    private fun refreshUsers(): Flowable<out DashboardState> =
        userRepository.user()
            .toFlowable()
            .flatMap { response ->
                val user = response.user
                when {
                    user == null -> just(DashboardState.ErrorMessage(R.string.user_fetch_error))
                    user.hasApproverRole -> {
                        familyManager.activeParent.setUser(user)
                        just(DashboardState.UsersRefreshed)
                    }
                    else -> userRepository.getAvatar(user.id)
                        .toFlowable()
                        .flatMap(UsersRefreshMapper(user, this)::invoke)
                }
            }
            .onErrorReturn(UserFetchErrorMapper::invoke)

    private fun saveEloResourceIds(namesToIds: List<Pair<String, String>>) {
        synchronized(eloResourceIds) { eloResourceIds.putAll(namesToIds) }
    }

    /**
     * Keeps the resource ids of the onboarding's steps; once the parent has sent each kid money, the onboarding's
     * send-money steps still open are completed and the onboarding-completed screen opens.
     */
    private fun preloadEloResourceIds(): Flowable<out DashboardState> =
        userActionFeaturesRepository.getOnboardingUserActions(familyManager.activeParent.id)
            .toFlowable()
            .flatMap { userActions ->
                saveEloResourceIds(userActions.map { (it.name?.value ?: "") to it.resourceId })
                val sendMoney = userActions.filter { it.name == UserActionOnboardingType.SEND_MONEY_TO_KID && it.status != UserActionStatus.COMPLETE }
                if (sendMoney.isEmpty()) just(DashboardState.Noop) else completeSendMoneyOnboarding(sendMoney)
            }
            .onErrorReturn(PreloadEloResourceIdsErrorHandler::invoke)

    private fun completeSendMoneyOnboarding(steps: List<OnboardingUserActionResponse>): Flowable<out DashboardState> =
        userActionFeaturesRepository.getProfileUserActions(familyManager.activeParent.children.map { it.id })
            .toFlowable()
            .flatMap { kidsSteps ->
                val sent = kidsSteps.filter { it.name == UserActionProfileType.SEND_MONEY_TO_KID_PROFILE }
                if (sent.isEmpty() || sent.any { it.status != UserActionStatus.COMPLETE }) {
                    just(DashboardState.Noop)
                } else {
                    val completions = steps.map { step ->
                        userActionFeaturesRepository.updateUserAction(step.resourceId, UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = false))
                            .toFlowable()
                            .map<DashboardState> { DashboardState.Noop }
                            .onErrorReturn(UserActionsCompletedErrorMapper::invoke)
                    }
                    Flowable.zip(completions, DashboardStatesIdentity::invoke).map(UserActionsCompletedMapper::invoke)
                }
            }
            .onErrorReturn(UserActionsCompletedErrorMapper::invoke)

    /**
     * The screen of an early-life onboarding step (a card of the new parent's home); a step that a later screen
     * dismisses keeps its resource id for it.
     */
    private fun openOnboardingScreen(step: OnboardingUserActionResponse): Flowable<out DashboardState> =
        when (step.name) {
            UserActionOnboardingType.SEND_MONEY_TO_KID -> just(DashboardState.OnboardingState.OpenSendMoneyToChildrenScreen)
            UserActionOnboardingType.VERIFY_FUNDING_SOURCE -> fundingRepository.fundingAccounts()
                .onErrorReturn(CheckFundingAccountsFallback::invoke)
                .toFlowable()
                .flatMap(VerifyAccountToState::invoke)
                .onErrorReturn(VerifyAccountErrorState::invoke)
            UserActionOnboardingType.CREATE_LOGIN_FOR_KID -> Flowable.fromCallable<DashboardState> {
                setupLoginSharedPreferences.saveELOResourceIDForDismissal(step.resourceId)
                DashboardState.OnboardingState.OpenFinishChildSetupScreen
            }.onErrorReturn(CheckFinishChildSetupErrorMapper::invoke)
            UserActionOnboardingType.SET_KID_PIN -> just(DashboardState.OnboardingState.OpenActivateCardScreen)
            UserActionOnboardingType.INVEST_PROFILE_DASHBOARD -> just(DashboardState.NavigateToParentInvestWelcome)
            UserActionOnboardingType.IDENTITY_THEFT_PROTECTION ->
                just(DashboardState.OnboardingState.OpenIdentityTheftProtectionScreen(step.resourceId))
            UserActionOnboardingType.CREATE_INVEST_PROFILE_ELO_DASHBOARD -> just(DashboardState.OnboardingState.InvestingForKids)
            UserActionOnboardingType.ACTIVE_SOS, UserActionOnboardingType.TYPE_SAFETY_SOS -> {
                safetySharedPreferences.saveSOSResourceIdForELODismissal(step.resourceId)
                openSafetyFeature(SafetyFeature.SOS)
            }
            UserActionOnboardingType.CRASH_DETECTION, UserActionOnboardingType.TYPE_SAFETY_CRASH_DETECTION -> {
                safetySharedPreferences.saveCrashDetectionResourceIdForELODismissal(step.resourceId)
                openSafetyFeature(SafetyFeature.CRASH_DETECTION)
            }
            else -> just(DashboardState.Noop)
        }

    /**
     * A safety feature from the home: its plan's offer where the plan lacks it, its setup until set up, the phone's
     * permissions until granted, then the feature itself.
     */
    private fun openSafetyFeature(feature: SafetyFeature): Flowable<out DashboardState> {
        safetyContext.referrer = SafetyReferrer.APP_DASHBOARD
        val inPlan = if (feature == SafetyFeature.SOS) safetyFeatureToggle.isSOSEnabledForPlan() else safetyFeatureToggle.isCrashDetectionEnabledForPlan()
        return just(
            when {
                !inPlan -> DashboardState.UserActionState.OpenPlanOptions
                !safetyFeatureStatusReporter.isSetupCompleted(feature) ->
                    DashboardState.OpenSafetyOnboarding(ActivationReferrer.DASHBOARD, feature, startedByElo = true)
                !funnelStatus.isCompleteFor(feature) -> DashboardState.OpenPermissionsFunnel(ActivationReferrer.DASHBOARD, feature)
                feature == SafetyFeature.SOS -> DashboardState.OpenSosTriggerFragment
                else -> DashboardState.OpenCrashDetectionSettingsFragment
            }
        )
    }

    /**
     * A partner's promotion that asks the parent to verify it (a to-do or a notification); its payload names what the
     * verification screen shows and sends: the field's title, the verification type, the account, the partner and the
     * date it is due by.
     */
    private fun openVerifyYourPromotion(userActionResponse: UserActionResponse): Flowable<out DashboardState> =
        Flowable.fromCallable<DashboardState> {
            val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
            DashboardState.UserActionState.OpenVerifyYourPromotion(
                title = jsonObjectHelper.getString(payload, "title"),
                verificationType = jsonObjectHelper.getString(payload, "verificationType"),
                accountId = jsonObjectHelper.getString(payload, "accountId"),
                partnerName = jsonObjectHelper.getString(payload, "partnerName"),
                nextBillingDate = jsonObjectHelper.optString(payload, "nextBillingDate"),
            )
        }.onErrorReturn(CheckNotificationsErrorState::invoke)

    private fun toggleOnboarding(action: DashboardAction.ToggleOnboarding): Flowable<out DashboardState> =
        userActionFeaturesRepository.getOnboardingUserActions(familyManager.activeParent.id)
            .toFlowable()
            .compose(earlyLifeOnBoardingDataComposer.cardDeliveryTrackerUserActionFilter())
            .map<DashboardState> { userActions ->
                val pending = userActions.filter { it.status != UserActionStatus.COMPLETE }
                if (pending.isEmpty()) {
                    DashboardState.OnboardingState.HideOnboarding
                } else {
                    DashboardState.OnboardingState.ShowOnboarding(
                        action.isExpanded,
                        pending.sortedWith(UserActionPriorityComparator<Any>())
                    )
                }
            }
            .onErrorReturn(OnboardingAnimationErrorState::invoke)

    private fun completeOnboardingAnimation(action: DashboardAction.OnboardingAnimationCompleted): Flowable<out DashboardState> =
        userActionFeaturesRepository.updateUserAction(
            action.onboardingUserActionResponse.resourceId,
            UserActionRequest(status = UserActionStatus.PENDING, shouldAnimate = false)
        )
            .toFlowable()
            .map<DashboardState> { DashboardState.Noop }
            .onErrorReturn(OnboardingAnimationErrorState::invoke)

    /**
     * Loads each requested parent module; an unknown module id loads nothing.
     */
    private fun startParentDashboardModules(modules: IntArray): Flowable<out DashboardState> {
        val parentId = familyManager.activeParent.id
        val loaders = modules.map { module ->
            when (module) {
                me.greenlight.domain.dashboard.model.DashboardMetaData.WALLET_VIEW_TYPE ->
                    dashboardRepository.getWallet().toFlowable().map<DashboardState>(WalletStateMapper::invoke).onErrorReturn(WalletErrorMapper::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.NOTIFICATIONS_VIEW_TYPE ->
                    userActionsRepository.getNotifications(userId = parentId).toFlowable()
                        .map<DashboardState>(NotificationsStateMapper::invoke).onErrorReturn(NotificationsErrorMapper::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.USER_ACTION_VIEW_TYPE ->
                    userActionFeaturesRepository.getUserActions(parentId, UserActionType.PROFILE_DASHBOARD).toFlowable()
                        .map<DashboardState>(UserActionsStateMapper::invoke).onErrorReturn(UserActionsErrorMapper::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.PARENT_SETTINGS_VIEW_TYPE -> startParentSettings()
                // The parent's invest module: her portfolio once she has an invest account, its welcome before.
                me.greenlight.domain.dashboard.model.DashboardMetaData.PARENT_INVEST_MODULE_VIEW_TYPE ->
                    investRepository.investmentAccounts(parentId)
                        .flatMap<DashboardState> { accounts ->
                            accounts.investmentAccountList.firstOrNull()?.id
                                ?.let { investRepository.portfolioDetails(it).map(InvestPortfolioDetailsMapper(this)::invoke) }
                                ?: Single.just(DashboardState.StartParentInvestWelcomeModule(investingForParentsWidgetTitle))
                        }
                        .toFlowable()
                        .onErrorReturn(InvestPortfolioDetailsErrorMapper(this)::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.PARENT_INVEST_PORTFOLIO_VIEW_TYPE ->
                    parentInvestPortfolio()
                me.greenlight.domain.dashboard.model.DashboardMetaData.FAMILY_CASH_CARD_VIEW_TYPE -> startFamilyCashCard()
                me.greenlight.domain.dashboard.model.DashboardMetaData.SUPPORT_VIEW_TYPE -> just(DashboardState.StartSupport)
                me.greenlight.domain.dashboard.model.DashboardMetaData.PAYMENTS_VIEW_TYPE -> pendingPayments()
                me.greenlight.domain.dashboard.model.DashboardMetaData.P2P_CAROUSEL_VIEW_TYPE ->
                    peerToPeerRepository.getPendingPayments(familyManager.activeParent.children.map { it.id.toString() })
                        .toFlowable()
                        .map<DashboardState> {
                            DashboardState.StartP2PModulePaymentCarousel(
                                parentId, familyManager.activeParent.children.map { ChildPayLinkModel(it.id, it.firstName, it.cardId) }, false, System.currentTimeMillis()
                            )
                        }
                        .onErrorReturn(P2pPendingPaymentsErrorMapper::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.CHILDREN_BALANCE_SUMMARY_VIEW_TYPE ->
                    Flowable.fromIterable(familyManager.activeParent.children)
                        .concatMapSingle { child -> rulesRepository.cardRulesSummary(child.cardId).firstOrError().map(ChildSummaryBalanceMapper(child)::invoke) }
                        .toList()
                        .toFlowable()
                        .map(ChildrenBalanceSummaryStateMapper::invoke)
                        .onErrorReturn(RulesErrorState::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.SAFETY_FAMILY_MAP_VIEW_TYPE -> safetyFamilyMap()
                // The onboarding's carousel, from Braze when the carousel's flavor is Braze's.
                me.greenlight.domain.dashboard.model.DashboardMetaData.BRAZE_ELO_CAROUSEL_VIEW_TYPE -> eloUseCase.getCarouselFlavor()
                    .filter(BrazeEloCarouselFilter())
                    .flatMapSingleElement { eloUseCase.getBrazeEloCarouselData() }
                    .toFlowable()
                    .map<DashboardState>(BrazeEloCarouselMapper::invoke)
                    .onErrorReturn(EloCarouselErrorMapper())
                me.greenlight.domain.dashboard.model.DashboardMetaData.BRAZE_SINGLE_CONTENT_CARD_VIEW_TYPE ->
                    growthMarketingUseCase.getCampaigns(ContentCardLocation.PARENT_DASHBOARD)
                        .toFlowable()
                        .map<DashboardState>(BrazeSingleContentCardMapper(ContentCardLocation.PARENT_DASHBOARD)::invoke)
                        .onErrorReturn { DashboardState.Noop }
                else -> Flowable.empty<DashboardState>()
            }
        }
        return Flowable.merge(loaders)
    }

    /**
     * A parent's answer to a pending Pay Link payment: approved or declined at the payments service, then its toast.
     */
    private fun answerPendingPayment(
        paymentId: String,
        answer: DashboardDataModel.PaymentModuleDataModel.PaymentRequestActionType,
    ): Flowable<out DashboardState> {
        val approve = answer == DashboardDataModel.PaymentModuleDataModel.PaymentRequestActionType.APPROVE
        return (if (approve) peerToPeerRepository.approvePeerToPeerPayment(paymentId) else peerToPeerRepository.declinePeerToPeerPayment(paymentId))
            .toSingleDefault<DashboardState>(DashboardState.PaymentSuccessRequestState(paymentId, answer, ""))
            .toFlowable()
            .onErrorReturn { if (approve) DashboardState.PaymentFailedRequestState(getUserFriendlyApiError(it)) else DeclineRequestToastError(it) }
    }

    /**
     * The payments waiting for the parent's review, less those the parent dismissed.
     */
    private fun pendingPayments(): Flowable<out DashboardState> {
        val children = familyManager.activeParent.children
        val dismissed = peerToPeerRepository.getDismissedPayments()
        return peerToPeerRepository.getPendingPayments(children.map { it.id.toString() })
            .map { response ->
                DashboardState.StartPaymentModule(response.paymentSummaries.map { payment ->
                    val child = children.firstOrNull { it.id.toString() == payment.participantId }
                    DashboardDataModel.PaymentModuleDataModel.PaymentModel(
                        payment.paymentId, payment.participantId, payment.amount, payment.otherParticipant.name, child?.firstName.orEmpty(),
                        payment.otherParticipant.name, payment.totalAmount.formatToUSCurrency(), payment.comment, finalizedAt = payment.finalizedAt,
                    )
                }.filterNot { payment -> dismissed.any { DismissedPaymentFilter(it)(payment) } })
            }
            .onErrorReturn(PayLinkPendingPaymentsErrorMapper::invoke)
            .toFlowable()
            .map(StartPaymentModuleIdentity::invoke)
    }

    /**
     * The family map widget: the family's shared locations with the phone's own, then each member's newer location as
     * it comes; a failure keeps what the map showed.
     */
    private fun safetyFamilyMap(): Flowable<out DashboardState> =
        Single.zip(
            safetyLocationRepository.getCurrentLocation().map(LocationToResult::invoke).onErrorReturn { Result.failure(it) },
            safetyFamilyLocationSharingRepository.reloadOverview(),
            FamilyLocationsPairing::invoke,
        )
            .toFlowable()
            .map(FamilyLocationsToState::invoke)
            .flatMap { state ->
                val current = kotlin.jvm.internal.Ref.ObjectRef<DashboardState.StartSafetyFamilyMapWidget>().apply { element = state }
                val updates = state.familyLocations.orEmpty().map { member ->
                    safetyFamilyLocationSharingRepository.pollForLatestFamilyMemberLocation(member.id)
                        .toFlowable(io.reactivex.BackpressureStrategy.LATEST)
                        .filter(LocationChangedFilter(member)::invoke)
                        .map(FamilyOverviewLocationUpdate(current, member, this)::invoke)
                        .onErrorReturn(FamilyOverviewLocationErrorFallback(current)::invoke)
                }
                Flowable.concat(just(state), Flowable.merge(updates))
                    .onErrorReturn(FamilyLocationsErrorFallback(state)::invoke)
            }
            .onErrorReturn(FamilyLocationsErrorNoop::invoke)

    /**
     * The parent's home tab viewed, told to analytics while the profile dashboard module is on and an onboarding step
     * is still open.
     */
    private fun logParentTabViewed(): Flowable<out DashboardState> =
        safeZip(
            optimizelyRepository.getFeature(OptimizelyManager.Feature.LOLEK_ENABLE_PROFILE_DASHBOARD_MODULE),
            userActionFeaturesRepository.getOnboardingUserActions(familyManager.activeParent.id),
        )
            .map(ParentTabViewedMapper::invoke)
            .toFlowable()
            .map<DashboardState> { viewed ->
                if (viewed) analytics.logEvent(me.greenlight.platform.refresh.segment.SegmentEvent.PARENT_TAB_VIEWED.event)
                DashboardState.Noop
            }
            .onErrorReturn { DashboardState.Noop }

    private fun parentInvestPortfolio(): Flowable<out DashboardState> =
        investRepository.investmentAccounts(familyManager.activeParent.id)
            .flatMap { accounts ->
                val accountId = accounts.investmentAccountList.firstOrNull()?.id
                    ?: return@flatMap Single.error<me.greenlight.platform.core.data.invest.InvestPortfolioResponse>(
                        IllegalStateException("No invest account")
                    )
                investRepository.portfolioDetails(accountId)
            }
            .toFlowable()
            .flatMap(ParentInvestPortfolioMapper(this)::invoke)
            .onErrorReturn(ParentInvestPortfolioErrorMapper(this)::invoke)

    /**
     * The parent settings module; the referral button text comes from the referral program
     * toggle's variables, and the "new" badge shows while that toggle is on.
     */
    private fun startParentSettings(): Flowable<out DashboardState> =
        Flowable.fromCallable { featureToggleProvider.provide(CommonFeatureToggle.grexReferralProgram) }
            .map<DashboardState> { toggle ->
                DashboardState.StartParentSettings(
                    parentName = familyManager.activeParent.firstName,
                    referralButtonText = toggle.variables["buttonText"] as? String ?: "",
                    showNewButton = toggle.isEnabled
                )
            }
            .onErrorReturn { DashboardState.Error(it) }

    private fun refreshParentSettings(): Flowable<out DashboardState> =
        just(DashboardState.RefreshParentSettings(familyManager.activeParent.firstName))

    /**
     * The credit summary first, then the partnership features and the statement A/B toggle
     * (FamilyCashCardStateMapper); any failure shows the card's error state.
     */
    private fun startFamilyCashCard(): Flowable<out DashboardState> =
        creditAccountsRepository.getParentDashboard()
            .toFlowable()
            .flatMap { creditSummary ->
                safeZip(
                    accountManagementRepository.getFamilyPartnership(),
                    Single.fromCallable { featureToggleProvider.provide(CreditFeatureToggle.creditParentDashboardTitle) }
                ).map<DashboardState>(FamilyCashCardStateMapper(creditSummary, this)::invoke)
                    .onErrorReturn(FamilyCashCardStateErrorMapper::invoke)
                    .toFlowable()
            }
            .onErrorReturn(FamilyCashCardErrorMapper::invoke)

    /**
     * The child's card, then the child's investing, and the give module and recent activity when the child's modules
     * have them.
     */
    private fun onCardSuccess(action: DashboardAction.OnCardSuccess): Flowable<out DashboardState> =
        Flowable.zip(
            userRepository.user().toFlowable(),
            getSocialProfileUseCase.getAndCreateSocialProfile(action.child.id).toFlowable(),
            ChildCardUserMapper::invoke
        )
            .map { pair -> ChildCardMapper(action).invoke(pair) ?: DashboardState.Noop }
            .onErrorReturn(ChildCardErrorState::invoke)
            .concatWith(
                investRepository.nextRegStatus(action.child.id).toFlowable()
                    .map(InvestStepToModuleState::invoke).onErrorReturn(InvestErrorState::invoke)
            )
            .concatWith(
                if (me.greenlight.domain.dashboard.model.DashboardMetaData.RECENT_ACTIVITY_VIEW_TYPE !in action.modules) Flowable.empty()
                else dashboardRepository.getRecentActivity(action.child.cardId).toFlowable()
                    .map<DashboardState>(ChildRecentActivityState::invoke).onErrorReturn(ChildRecentActivityError::invoke)
            )
            .concatWith(
                if (me.greenlight.domain.dashboard.model.DashboardMetaData.GIVE_VIEW_TYPE !in action.modules) Flowable.empty()
                else rulesRepository.cardRulesSummary(action.child.cardId)
                    .flatMap { rules ->
                        dashboardRepository.getDonations(action.child.cardId).toFlowable()
                            .map<DashboardState>(StartGiveModuleMapper(action, rules.firstOrNull { it.type == "give" }, this)::invoke)
                    }
                    .onErrorReturn(StartGiveModuleErrorState::invoke)
            )

    private fun onCardSuccessChildApp(action: DashboardAction.OnCardSuccessChildApp): Flowable<out DashboardState> =
        userRepository.user()
            .toFlowable()
            .flatMap { response -> ChildAppCardSuccessMapper(action).invoke(response) ?: just(DashboardState.Noop) }
            .onErrorReturn(ChildCardError::invoke)

    /**
     * Loads each requested child module of the parent's child dashboard.
     */
    private fun startChildDashboardModules(
        modules: IntArray,
        action: DashboardAction.StartChildModules
    ): Flowable<out DashboardState> {
        val child = action.child
        val loaders = modules.map { module ->
            when (module) {
                me.greenlight.domain.dashboard.model.DashboardMetaData.CHILD_MAIN_VIEW_TYPE -> Flowable.zip(
                    userRepository.getAvatar(child.id).toFlowable(),
                    userRepository.user().toFlowable(),
                    getSocialProfileUseCase.getAndCreateSocialProfile(child.id).toFlowable(),
                    ChildCardTriple::invoke,
                )
                    .flatMap(ChildCardModuleState(child, action.childIndex)::invoke)
                    .onErrorReturn(ChildCardErrorState::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.RECENT_ACTIVITY_VIEW_TYPE ->
                    dashboardRepository.getRecentActivity(child.cardId).toFlowable()
                        .map<DashboardState>(RecentActivityToState::invoke).onErrorReturn(RecentActivityErrorState::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.GIVE_VIEW_TYPE -> giveModule(child)
                me.greenlight.domain.dashboard.model.DashboardMetaData.NOTIFICATIONS_VIEW_TYPE ->
                    userActionsRepository.getNotifications(userId = child.id).toFlowable()
                        .map<DashboardState>(NotificationsStateMapper::invoke).onErrorReturn(NotificationsErrorMapper::invoke)
                me.greenlight.domain.dashboard.model.DashboardMetaData.CHILD_DASHBOARD_SHARE_BUTTON_VIEW_TYPE ->
                    updateSocialProfileStatus(child.id)
                // The child's chores and jobs: what is due, and whether they are set up.
                me.greenlight.domain.dashboard.model.DashboardMetaData.TASKS_VIEW_TYPE ->
                    choresRepository.getTaskSummary(child.id.toString())
                        .toFlowable()
                        .map<DashboardState> { summary ->
                            DashboardState.StartTasksModule(
                                resourceProvider.getString(R.string.chores_title), true, summary,
                                !summary.choresStatus.hasCompletedSetup && !summary.jobsStatus.hasCompletedSetup
                            )
                        }
                        .onErrorReturn { DashboardState.Error(it) }
                else -> Flowable.empty<DashboardState>()
            }
        }
        return Flowable.merge(loaders)
    }

    private fun giveModule(child: me.greenlight.platform.refresh.family.ActiveChild): Flowable<out DashboardState> =
        rulesRepository.cardRulesSummary(child.cardId)
            .flatMap { rules ->
                val giveRule = rules.firstOrNull { it.type == "give" }
                dashboardRepository.getDonations(child.cardId).toFlowable()
                    .map<DashboardState>(GiveModuleDonationsMapper(child, giveRule, this)::invoke)
            }
            .onErrorReturn(GiveModuleErrorMapper()::invoke)

    /**
     * The child app's own dashboard: card, allowance, recent activity, invest, give, user actions,
     * and the family payments entry point.
     */
    private fun startChildAppDashboard(child: me.greenlight.platform.refresh.family.ActiveChild): Flowable<out DashboardState> =
        Flowable.merge(
            listOf(
                onCardSuccessChildApp(DashboardAction.OnCardSuccessChildApp(child)),
                rulesRepository.getAllowance(child.cardId).toFlowable()
                    .map<DashboardState>(ChildDashboardAllowanceState::invoke).onErrorReturn(ChildDashboardAllowanceError::invoke),
                dashboardRepository.getRecentActivity(child.cardId).toFlowable()
                    .map<DashboardState>(ChildRecentActivityState::invoke).onErrorReturn(ChildAppRecentActivityError::invoke),
                investRepository.nextRegStatus(child.id).toFlowable()
                    .map<DashboardState>(ChildInvestState::invoke).onErrorReturn(ChildInvestError::invoke),
                rulesRepository.cardRulesSummary(child.cardId)
                    .flatMap { rules ->
                        val giveRule = rules.firstOrNull { it.type == "give" }
                        dashboardRepository.getDonations(child.cardId).toFlowable()
                            .map<DashboardState>(ChildAppGiveModuleState(child, giveRule, this)::invoke)
                    }
                    .onErrorReturn(ChildAppGiveModuleError::invoke),
                userActionFeaturesRepository.getUserActions(child.id, UserActionType.PROFILE_DASHBOARD).toFlowable()
                    .map<DashboardState>(ChildAppUserActionsState(child)::invoke).onErrorReturn(ChildAppUserActionsError::invoke),
                p2PFamilyRepository.getFamilyDashboardInfo(child.id.toString()).toFlowable()
                    .map<DashboardState>(ChildAppP2pFamilyEntryState::invoke).onErrorReturn(ChildAppP2pFamilyError::invoke),
                rulesRepository.cardRulesSummary(child.cardId)
                    .map<DashboardState> { rules ->
                        DashboardState.StartSaveModule(rules.filter { it.type == "save" }.sumOf { it.fullBalance ?: java.math.BigDecimal.ZERO }, rules)
                    }
                    .onErrorReturn(ChildAppRulesError::invoke),
                contentfulRepository.fetchSingleContentModule(me.greenlight.platform.core.data.AppLocationType.DASHBOARD)
                    .map<DashboardState>(ChildAppSingleContentState::invoke).onErrorReturn { DashboardState.Noop },
                Flowable.fromCallable { featureToggleProvider.provide(CommonFeatureToggle.grexReferralProgram) }
                    .map<DashboardState>(ChildReferralsToggleMapper::invoke).onErrorReturn(ChildReferralsErrorMapper::invoke),
                // The child's Pay Link payments of the last month, in the payments carousel when there are any.
                peerToPeerRepository.getPaymentSummary(child.id.toString(), "approved", java.time.LocalDate.now().minusMonths(1).toString())
                    .toFlowable()
                    .map<DashboardState> { summary ->
                        if (summary.paymentSummaries.isEmpty()) DashboardState.Noop
                        else DashboardState.StartP2PModulePaymentCarousel(
                            familyManager.activeParent.id, listOf(ChildPayLinkModel(child.id, child.firstName, child.cardId)), true, System.currentTimeMillis()
                        )
                    }
                    .onErrorReturn(ChildPaymentsSummaryErrorMapper::invoke),
            )
        )

    private fun getGeneralSavings(cardId: Int): Flowable<out DashboardState> =
        rulesRepository.cardRulesSummary(if (cardId == -1) familyManager.activeChild.cardId else cardId)
            .map<DashboardState>(GeneralSavingsMapper::invoke)
            .onErrorReturn(GeneralSavingsErrorMapper::invoke)

    private fun updateSocialProfileStatus(childId: Int): Flowable<out DashboardState> =
        getSocialProfileUseCase.getAndCreateSocialProfile(childId)
            .toFlowable()
            .flatMap(SocialProfileStatusMapper::invoke)
            .onErrorReturn(SocialProfileStatusErrorMapper::invoke)

    private fun refreshSafetyFamilyLocations(): Flowable<out DashboardState> =
        safetyFamilyLocationsRepository.reloadFamilyLocations(emptyList())
            .toFlowable()
            .map<DashboardState> { locations ->
                DashboardState.StartSafetyFamilyMapWidget(
                    wasFlsActivatedBefore = true,
                    isFlsActivated = true,
                    familyLocations = locations
                )
            }
            .onErrorReturn(FamilyLocationsErrorNoop::invoke)

    /**
     * The parent launch notices in priority order, through the app launch queue.
     */
    private fun checkParentAppLaunchNotices(): Flowable<out DashboardState> =
        appLaunchEventDataProvider.getUnactivatedCards()
            .toFlowable()
            .flatMap { unactivatedCards ->
                if (unactivatedCards.isEmpty()) appRefreshWelcome() else just(DashboardState.ShowActivateCardFlyUp(unactivatedCards))
            }
            .switchIfEmpty(appRefreshWelcome())
            .onErrorReturn(CheckParentAppLaunchNoticesErrorState::invoke)

    /**
     * The app refresh's welcome, for a parent whose traits don't say that they have seen it (no traits: nothing to show).
     */
    private fun appRefreshWelcome(): Flowable<DashboardState> =
        personalizationUseCase.getUserTraits()
            .toFlowable()
            .map<DashboardState> { traits -> appRefreshWelcomeState(traits) }
            .onErrorReturn { UserTraitsFallback(it)?.let(::appRefreshWelcomeState) ?: DashboardState.AppLaunchNoticesChecked }

    private fun appRefreshWelcomeState(traits: me.greenlight.platform.core.data.personalization.UserTraitsResponse): DashboardState {
        val events = mutableListOf<me.greenlight.platform.refresh.AppLaunchEvent>()
        personalizationUseCase.addFlyUpInTheQueueIfApplicable(events, traits)
        return if (events.isEmpty()) DashboardState.AppLaunchNoticesChecked else DashboardState.OpenAppRefreshWelcomeBrazeFlyUp
    }

    private fun checkChildAppLaunchNotices(): Flowable<out DashboardState> =
        optimizelyRepository.getFeature(OptimizelyManager.Feature.MARS_INSTANT_CARD_PROVISIONING)
            .toFlowable()
            .flatMap(
                ShouldPresentIcpFlyUp(
                    cardRepository.digitalCardEligibility(familyManager.activeChild.cardId)
                        .map(IsDigitalCardEligibleMapper::invoke)
                        .onErrorReturn(IsDigitalCardEligibleFallback::invoke)
                        .toFlowable(),
                    this
                )::invoke
            )
            .onErrorReturn(ShouldPresentIcpFallback::invoke)
            .flatMap { icp -> if (icp) just(DashboardState.ShowICPFlyUp) else checkGreenlightPayNotice() }

    private fun checkGreenlightPayNotice(): Flowable<out DashboardState> =
        Flowable.fromCallable { featureToggleProvider.provide(CommonFeatureToggle.payLink) }
            .flatMap(ShouldShowGreenlightPayNotice(this)::invoke)
            .onErrorReturn(ShouldShowGreenlightPayFallback::invoke)
            .map<DashboardState> { show ->
                if (show && !settings.hasSeenGreenlightPayNotice()) {
                    DashboardState.ShowGreenlightPayFlyUp
                } else {
                    DashboardState.AppLaunchNoticesChecked
                }
            }
            .onErrorReturn(CheckChildAppLaunchNoticesErrorMapper::invoke)

    private fun checkAppLaunchNoticesQueue(): DashboardState =
        if (appLaunchManager.appLaunchEventQueueIsEmpty()) {
            DashboardState.AppLaunchNoticesChecked
        } else {
            appLaunchManager.processNextAppLaunchEvent()
            DashboardState.Noop
        }

    private fun checkChildRiskProfile(action: DashboardAction.CheckChildRiskProfile): Flowable<out DashboardState> =
        investRewardsEligibilityCheck.getInvestRewards()
            .toFlowable()
            .flatMap(InvestRewardsEligibilityMapper(action, this)::invoke)
            .onErrorReturn(ChildRiskProfileErrorMapper::invoke)

    private fun checkParentReferralPayoutCompletedFlyUp(): Flowable<out DashboardState> =
        userActionFeaturesRepository.getFlyUpUserActions(familyManager.activeParent.id)
            .toFlowable()
            .map<DashboardState>(ParentReferralPayoutCompletedFlyUpMapper::invoke)
            .onErrorReturn(ParentReferralPayoutCompletedFlyUpErrorMapper::invoke)

    private fun checkSavingRewardFlyUp(): Flowable<out DashboardState> =
        userActionFeaturesRepository.getFlyUpUserActions(familyManager.activeParent.id)
            .toFlowable()
            .map<DashboardState> { DashboardState.Noop }
            .onErrorReturn(SavingRewardFlyUpErrorMapper::invoke)

    private fun checkAuthorizedUserOnBoardingFlyUp(): Flowable<out DashboardState> =
        userActionFeaturesRepository.getFlyUpUserActions(familyManager.activeChild.id)
            .toFlowable()
            .map<DashboardState> { DashboardState.Noop }
            .onErrorReturn(AuthorizedUserOnBoardingFlyUpErrorMapper::invoke)

    private fun checkVendorsStatus(): Flowable<out DashboardState> =
        vendorsStatusManager.getVendorStatus(vendorsStatusManager.checkIfVendorsStatusShouldBeFetched())
            .map<DashboardState> {
                DashboardState.VendorStatusChecked(
                    isGalileoVendorStatusEnabled = !vendorsStatusManager.isVendorDown(VendorsStatusManager.Vendor.GALILEO),
                    isMaintenanceEnabled = false
                )
            }
            .onErrorReturn { DashboardState.Noop }

    private fun clickChildSettings(): Flowable<out DashboardState> =
        Flowable.fromCallable { featureToggleProvider.provide(CommonFeatureToggle.unspecifiedPronouns) }
            .map<DashboardState>(ChildSettingsToggleMapper(false, this)::invoke)
            .onErrorReturn(ChildSettingsErrorMapper::invoke)

    private fun openChildInvestIntroPropScreen(action: DashboardAction.OpenChildInvestIntroPropScreen): Flowable<out DashboardState> =
        investRepository.onboardingStatus(familyManager.activeParent.id)
            .map(CombinedQuestionsMapper::invoke)
            .toFlowable()
            .map<DashboardState>(ChildInvestIntroPropMapper(action))
            .onErrorReturn(ChildInvestIntroPropErrorMapper::invoke)

    private fun checkSocialShareCard(action: DashboardAction.CheckSocialShareCard): Flowable<out DashboardState> {
        val child = familyManager.activeParent.children.firstOrNull { it.id == action.childId }
        return if (child != null && socialShareSharedPreferences.canShowShareButton(action.subtype)) {
            socialAnalytics.logCardShown(action.subtype)
            just(DashboardState.ShowSocialShareCard(child, action.subtype))
        } else {
            just(DashboardState.Noop)
        }
    }

    private fun startChildInvestRiskProfileStatus(action: DashboardAction.StartChildInvestRiskProfileStatus): Flowable<out DashboardState> =
        safeZip(
            investRepository.profileStatus(action.childId),
            investRepository.onboardingStatus(familyManager.activeParent.id)
        )
            .toFlowable()
            .map<DashboardState>(InvestRiskProfileStatusMapper(action)::invoke)
            .onErrorReturn(InvestRiskProfileErrorMapper()::invoke)

    private fun completeUserAction(action: DashboardAction.CompleteUserAction): Flowable<out DashboardState> =
        userRepository.completeUserAction(action.userAction.resourceId)
            .toFlowable()
            .map<DashboardState>(CompleteNotificationSuccess(action)::invoke)
            .onErrorReturn(CompleteNotificationErrorState::invoke)

    private fun dismissUserAction(action: DashboardAction.DismissUserAction): Flowable<out DashboardState> =
        userActionFeaturesRepository.updateUserAction(
            action.userAction.resourceId,
            UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = false)
        )
            .toFlowable()
            .map<DashboardState>(DismissUserActionSuccess(action)::invoke)
            .onErrorReturn(DismissUserActionErrorState::invoke)

    private fun completeFlyUp(resourceId: String, viewedState: DashboardState): Flowable<out DashboardState> =
        userActionFeaturesRepository.updateUserAction(
            resourceId,
            UserActionRequest(status = UserActionStatus.COMPLETE, shouldAnimate = false)
        )
            .toFlowable()
            .map { viewedState }
            .onErrorReturn(CompleteUserActionLogErrorState::invoke)

    /**
     * Opens the screen that an onboarding (profile) user action names; unknown names do nothing.
     */
    private fun checkUserActions(userActionResponse: UserActionResponse): Flowable<out DashboardState> =
        when (userActionResponse.name) {
            UserActionRFYAndNotificationType.TYPE_ADD_CHILD_PHOTO ->
                just(DashboardState.UserActionState.OpenAddChildPhoto(userActionResponse.resourceId))
            UserActionRFYAndNotificationType.TYPE_SET_ROUNDUP_ALWAYS -> just(DashboardState.UserActionState.OpenRoundupAlways)
            UserActionRFYAndNotificationType.TYPE_SEND_MONEY -> just(DashboardState.UserActionState.OpenSendMoney)
            UserActionRFYAndNotificationType.TYPE_SET_PARENT_PAID_INTEREST -> getGeneralSavings(-1)
            UserActionRFYAndNotificationType.TYPE_COMPLETE_INVEST_PROFILE -> investRepository.onboardingStatus(familyManager.activeParent.id)
                .toFlowable()
                .map<DashboardState> { status ->
                    val profile = DashboardState.UserActionState.OpenInvestProfile
                    if (status.hasCompletedInvestOnboarding()) InvestProfileNavigation(profile) else profile
                }
                .onErrorReturn(InvestProfileErrorState::invoke)
            UserActionRFYAndNotificationType.TYPE_UPGRADE_YOUR_PLAN -> just(DashboardState.UserActionState.OpenPlanOptions)
            UserActionRFYAndNotificationType.TYPE_SET_SAVINGS_GOAL -> just(DashboardState.UserActionState.OpenSavingGoal)
            UserActionRFYAndNotificationType.TYPE_MANAGE_SPENDING_CONTROLS ->
                just(DashboardState.UserActionState.OpenManageSpendingControls)
            UserActionRFYAndNotificationType.TYPE_SET_AUTOMATED_ALLOWANCE -> just(DashboardState.OpenAllowanceOnboarding)
            UserActionRFYAndNotificationType.TYPE_AUTO_FUND_WALLET -> just(DashboardState.UserActionState.OpenAutoFundWallet)
            UserActionRFYAndNotificationType.TYPE_ADD_PARENT -> just(DashboardState.UserActionState.OpenAddParent)
            UserActionRFYAndNotificationType.TYPE_EMPLOYEE_VERIFICATION -> openVerifyYourPromotion(userActionResponse)
            UserActionRFYAndNotificationType.TYPE_VERIFY_EMAIL -> just(DashboardState.NotificationsState.NavigateToVerifyEmail(userActionResponse.userId))
            UserActionRFYAndNotificationType.TYPE_STOCK_REWARD_PROFILE_NEEDED -> just(DashboardState.NotificationsState.RegisterKidInvestProfile)
            UserActionRFYAndNotificationType.TYPE_CREDIT_APPLICATION_PENDING,
            UserActionRFYAndNotificationType.TYPE_CREDIT_APPLICATION_REJECTED,
            UserActionRFYAndNotificationType.TYPE_CREDIT_APPLICATION_APPROVED,
            UserActionRFYAndNotificationType.TYPE_CREDIT_FAMILY_VIEW_TURNED_ON -> just(DashboardState.NotificationsState.OpenCredit)
            UserActionRFYAndNotificationType.TYPE_SET_KID_PIN -> Flowable.fromCallable<DashboardState> {
                DashboardState.NotificationsState.NavigateToDebitPinChangeForm(
                    jsonObjectHelper.optString(jsonObjectHelper.getJsonObject(userActionResponse.payload), "cardId")
                )
            }.onErrorReturn(CheckNotificationsErrorState::invoke)
            UserActionRFYAndNotificationType.TYPE_RECURRING_INVESTMENT -> Flowable.fromCallable<DashboardState> {
                val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
                DashboardState.NotificationsState.OpenEtfFundsRecurringInvest(
                    jsonObjectHelper.getString(payload, "symbol"), jsonObjectHelper.getInt(payload, "childId")
                )
            }.onErrorReturn(CheckNotificationsErrorState::invoke)
            UserActionRFYAndNotificationType.TYPE_APPROVE_REFERRAL_REQUEST -> Flowable.fromCallable<DashboardState> {
                val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
                DashboardState.UserActionState.OpenTeenReferralRewardApproval(
                    jsonObjectHelper.getInt(payload, "referralRewardId"),
                    payload.optInt("amount").takeIf { payload.has("amount") },
                    jsonObjectHelper.getInt(payload, "childId"),
                )
            }.onErrorReturn(CheckNotificationsErrorState::invoke)
            // The first investment's notification is done once read; it opens the kids' investing.
            UserActionRFYAndNotificationType.TYPE_MAKE_FIRST_INVESTMENT -> userRepository.completeUserAction(userActionResponse.resourceId)
                .toFlowable()
                .map<DashboardState> { InvestProfileNavigation(DashboardState.Noop) }
                .onErrorReturn(FirstInvestmentNotificationErrorMapper::invoke)
            UserActionRFYAndNotificationType.TYPE_AUTH_REQUIRED_BANK_ACCOUNT -> Flowable.defer {
                val accountId = userActionResponse.resourceId.substringAfter("::").toInt()
                plaidRepository.getLinkToken(accountId)
                    .toFlowable()
                    .map<DashboardState> { DashboardState.NotificationsState.ReverifyFunding(it.plaidLinkToken, accountId) }
            }.onErrorReturn(CheckNotificationsErrorState::invoke)
            UserActionRFYAndNotificationType.TYPE_ADD_FUNDS_TO_CASH_TO_INVEST_PARENT_DASHBOARD ->
                just(DashboardState.UserActionState.OpenChildMoveMoneyAsParent)
            UserActionRFYAndNotificationType.TYPE_ADD_FUNDS_TO_CASH_TO_INVEST_CHILD_DASHBOARD ->
                just(DashboardState.UserActionState.OpenChildMoveMoneyAsChild)
            // A to-do that the app has no screen of its own for is told by its Contentful story, if it has one.
            else -> contentfulRepository.fetchStory(userActionResponse.name?.value.orEmpty())
                .flatMap(UserActionStoryRouter(just(DashboardState.Noop))::invoke)
                .onErrorReturn { DashboardState.Noop }
        }

    /**
     * Opens the screen of a notification; payload values are read from the notification's JSON.
     */
    private fun checkNotifications(userActionResponse: UserActionResponse): Flowable<out DashboardState> =
        Flowable.defer<DashboardState> { notificationState(userActionResponse) }.onErrorReturn(CheckNotificationsErrorState::invoke)

    private fun notificationState(userActionResponse: UserActionResponse): Flowable<out DashboardState> =
        when (userActionResponse.name) {
            UserActionRFYAndNotificationType.TYPE_NEEDS_FUNDING_SOURCE -> just(DashboardState.NotificationsState.FundingSources)
            UserActionRFYAndNotificationType.TYPE_REQUEST_ADD_MONEY,
            UserActionRFYAndNotificationType.TYPE_REQUEST_MOVE_MONEY,
            UserActionRFYAndNotificationType.TYPE_REQUEST_SPENDING_RULE ->
                just(DashboardState.NotificationsState.OpenMoveMoneyRequest(userActionResponse))
            UserActionRFYAndNotificationType.TYPE_NEGATIVE_WALLET_BALANCE -> just(DashboardState.NotificationsState.OpenWallet)
            UserActionRFYAndNotificationType.TYPE_CUSTOM_CARD_ADD -> just(DashboardState.NotificationsState.OpenCustomCard(userActionResponse))
            UserActionRFYAndNotificationType.TYPE_CUSTOM_CARD_UPLOAD_REJECTED ->
                just(DashboardState.NotificationsState.OpenCustomCardRejected(userActionResponse))
            UserActionRFYAndNotificationType.TYPE_ADD_BACKUP_FUNDING_SOURCE,
            UserActionRFYAndNotificationType.TYPE_NOT_PAID_ADD_BACKUP_FUNDING_SOURCE ->
                just(DashboardState.NotificationsState.OpenAutoFunding(userActionResponse))
            UserActionRFYAndNotificationType.TYPE_ACTIVATE_CARD -> just(DashboardState.NotificationsState.OpenActiveCard(userActionResponse))
            UserActionRFYAndNotificationType.TYPE_MAKE_REFERRAL -> just(DashboardState.OpenReferral)
            UserActionRFYAndNotificationType.TYPE_EMPLOYEE_VERIFICATION -> openVerifyYourPromotion(userActionResponse)
            UserActionRFYAndNotificationType.TYPE_REQUEST_INVEST_TRANSFER ->
                just(DashboardState.NotificationsState.OpenInvestTransferRequest(userActionResponse))
            UserActionRFYAndNotificationType.REQUEST_INVEST_TRADE -> Flowable.defer {
                val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
                val cardId = jsonObjectHelper.getInt(payload, "cardId")
                investRepository.pendingOrderDetailsResult(cardId)
                    .toFlowable()
                    .flatMap(OpenEtfFundsMapper(payload.optString("investTradeRequestId", null), cardId)::invoke)
            }.onErrorReturn(CheckNotificationsPendingOrdersErrorMapper::invoke)
            UserActionRFYAndNotificationType.TYPE_PENDING_GIFT -> Flowable.defer {
                val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
                giftRepository.pendingGift(jsonObjectHelper.getInt(payload, "remoteServiceId"))
                    .toFlowable()
                    .flatMap(OpenPendingGiftMapper::invoke)
            }.onErrorReturn(CheckNotificationsGiftErrorMapper::invoke)
            UserActionRFYAndNotificationType.TYPE_VERIFY_ACH -> Flowable.defer {
                val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
                val accountId = jsonObjectHelper.getInt(payload, "achFundingAccountId")
                fundingRepository.getPendingFundingAccounts()
                    .toFlowable()
                    .flatMap { VerifyAchAccountMapper(accountId).invoke(it) ?: just(DashboardState.Noop) }
            }.onErrorReturn(VerifyAchAccountErrorState::invoke)
            UserActionRFYAndNotificationType.TYPE_VERIFY_DEBIT -> Flowable.defer {
                val payload = jsonObjectHelper.getJsonObject(userActionResponse.payload)
                val accountId = jsonObjectHelper.getInt(payload, "instantFundingAccountId")
                fundingRepository.getPendingFundingAccounts()
                    .toFlowable()
                    .flatMap { CheckNotificationsPendingVerificationMapper(accountId).invoke(it) ?: just(DashboardState.Noop) }
            }.onErrorReturn(CheckNotificationsFundingErrorMapper::invoke)
            else -> just(DashboardState.Noop)
        }

    private fun showTeenReferralFlyUp(action: DashboardAction.ShowTeenReferralFlyUp): Flowable<out DashboardState> =
        referralRepository.getRewardFlyup(action.rewardType, action.subtype, action.rewardId.toString())
            .toFlowable()
            .map<DashboardState>(RewardTransferredFlyUpMapper(action)::invoke)
            .onErrorReturn(RewardTransferredFlyUpErrorMapper::invoke)

    private fun showTeenReferralRewardRequestFlyUp(action: DashboardAction.ShowTeenReferralRewardRequestFlyUp): Flowable<out DashboardState> =
        referralRepository.getRewardFlyup(REWARD_REQUEST_TYPE, action.subtype, action.referralRewardId.toString())
            .toFlowable()
            .map<DashboardState>(TeenRewardRequestFlyUpMapper(action)::invoke)
            .onErrorReturn(TeenRewardRequestFlyUpErrorMapper::invoke)

    private fun showTeenRewardTransferredFlyUp(action: DashboardAction.ShowTeenRewardTransferredFlyUp): Flowable<out DashboardState> =
        referralRepository.getRewardFlyup(action.rewardType, action.flyupType, action.rewardId)
            .toFlowable()
            .map<DashboardState>(TeenRewardTransferredFlyUpMapper(action)::invoke)
            .onErrorReturn(TeenRewardTransferredFlyUpErrorMapper::invoke)

    private fun sendReferralRewardRequest(action: DashboardAction.SendReferralRewardRequest): Flowable<out DashboardState> =
        referralRepository.sendRewardReminder(action.referralRewardId)
            .toFlowable()
            .map<DashboardState> { DashboardState.ShowTeenReferralRewardRequestSuccess }
            .onErrorReturn(ReferralRewardRequestErrorMapper::invoke)

    private companion object {
        const val REWARD_REQUEST_TYPE = "reward_request"
    }
}
