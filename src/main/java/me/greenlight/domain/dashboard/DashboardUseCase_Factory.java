/*
 * Builds DashboardUseCase objects for a Dagger dependency graph from 57 injected
 * javax.inject.Provider handles, one for each constructor argument of DashboardUseCase. The
 * constructor and the static create method only store the providers, so nothing is resolved when
 * the factory is made. get() asks every provider for its object in a fixed order and hands the
 * results to the static newInstance method. newInstance calls the DashboardUseCase constructor
 * with those objects in the same positions, and callers that already hold the objects can call it
 * directly. Every field is final, so after construction the factory holds no state that changes.
 */
package me.greenlight.domain.dashboard;

import androidx.core.app.NotificationManagerCompat;

import com.drameza.upsells.repository.UpsellRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.contentful.ContentfulRepository;
import me.greenlight.credit.CreditApplicationRepository;
import me.greenlight.data.repository.DashboardRepository;
import me.greenlight.data.repository.InvestRepository;
import me.greenlight.debit.v1.CardRepository;
import me.greenlight.domain.dashboard.growth.marketing.GrowthMarketingUseCase;
import me.greenlight.domain.dashboard.onboarding.child.info.SetupLoginPreferences;
import me.greenlight.domain.dashboard.onboarding.elo.EloUseCase;
import me.greenlight.domain.dashboard.util.AppLaunchEventDataProvider;
import me.greenlight.domain.dashboard.util.EarlyLifeOnBoardingDataComposer;
import me.greenlight.domain.earn.paylink.SharePayLinkUseCase;
import me.greenlight.domain.invest.InvestFeatureToggle;
import me.greenlight.domain.invest.reward.InvestRewardsEligibilityCheck;
import me.greenlight.domain.personalization.PersonalizationUseCase;
import me.greenlight.domain.util.BuildProvider;
import me.greenlight.domain.util.JSONObjectHelper;
import me.greenlight.earn.features.chores.data.ChoresRepository;
import me.greenlight.gift.GiftRepository;
import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.notifications.UserActionsRepository;
import me.greenlight.p2p.P2PFamilyRepository;
import me.greenlight.p2p.PeerToPeerRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.AppLaunchManager;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.plaid.PlaidRepository;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.CreditAccountRepository;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;
import me.greenlight.platform.refresh.repository.RulesRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.referrals.ReferralRepository;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences;
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationSharingRepository;
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationsRepository;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;
import me.greenlight.social.SocialAnalytics;
import me.greenlight.social.domain.GetSocialProfileUseCase;
import me.greenlight.social.share.SocialShareSharedPreferences;

/**
 * Implementing dagger.internal.Factory lets the graph use this class wherever a
 * Provider<DashboardUseCase> is needed. The factory itself never caches its result: each get()
 * call builds a new DashboardUseCase, and reuse of one instance across requests can only come from
 * whatever binding wraps this factory.
 */
public final class DashboardUseCase_Factory implements Factory<DashboardUseCase> {
  /**
   * Each field keeps an unresolved Provider rather than the object it supplies, so building the
   * factory creates no dependencies; a dependency is fetched only when get() runs. Because the
   * fields are final and set once in the constructor, one factory instance always reads from the
   * same providers.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CardRepository> cardRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  private final Provider<DashboardRepository> dashboardRepositoryProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserActionsRepository> userActionsRepositoryProvider;

  /**
   * Has the same type as userActionRepositoryProvider further down. The two are told apart only by
   * their position in the constructor, create and newInstance, so the compiler cannot catch them
   * being swapped at a call site.
   */
  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<GiftRepository> giftRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Second Provider<UserActionFeaturesRepository>. Its object becomes the fifteenth argument of
   * DashboardUseCase, while userActionFeaturesRepositoryProvider feeds the ninth. If both
   * providers resolve to one shared instance, DashboardUseCase receives the same object in both
   * positions.
   */
  private final Provider<UserActionFeaturesRepository> userActionRepositoryProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContentfulRepository> contentfulRepositoryProvider;

  private final Provider<InvestFeatureToggle> investFeatureToggleProvider;

  private final Provider<JSONObjectHelper> jsonObjectHelperProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  /**
   * Named after its element type, as are appLaunchEventDataProvider, featureToggleProvider,
   * buildProvider and identityProvider. Calling get() on this field yields the ResourceProvider
   * object itself, and that object, not a Provider wrapper, is what DashboardUseCase receives.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<PlaidRepository> plaidRepositoryProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  /**
   * The field name differs from its type: it supplies a SetupLoginPreferences, which newInstance
   * receives as setupLoginSharedPreferences. Search by type rather than by name when tracing where
   * this dependency is used.
   */
  private final Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<ReferralRepository> referralRepositoryProvider;

  private final Provider<SafetyLocationRepository> safetyLocationRepositoryProvider;

  /**
   * flsAnalyticsProvider and flsPreferencesProvider supply FamilyLocationSharingAnalytics and
   * FamilyLocationSharingPreferences. In newInstance they arrive as flsAnalytics and
   * flsPreferences, the thirtieth and thirty-first arguments of DashboardUseCase.
   */
  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<FamilyLocationSharingPreferences> flsPreferencesProvider;

  private final Provider<PeerToPeerRepository> peerToPeerRepositoryProvider;

  private final Provider<GetSocialProfileUseCase> getSocialProfileUseCaseProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  private final Provider<CreditApplicationRepository> creditApplicationRepositoryProvider;

  /**
   * The plural in the field name does not match the singular type CreditAccountRepository.
   * newInstance keeps the plural as creditAccountsRepository, so the name is consistent across
   * this class even though the type name differs.
   */
  private final Provider<CreditAccountRepository> creditAccountsRepositoryProvider;

  private final Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider;

  private final Provider<AppLaunchEventDataProvider> appLaunchEventDataProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<EarlyLifeOnBoardingDataComposer> earlyLifeOnBoardingDataComposerProvider;

  private final Provider<BuildProvider> buildProvider;

  /**
   * NotificationManagerCompat comes from androidx, not from this app's own packages. It is still
   * supplied through a Provider like every other argument, so the graph, not this factory, decides
   * how and when it is built.
   */
  private final Provider<NotificationManagerCompat> notificationManagerCompatProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  private final Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider;

  private final Provider<EloUseCase> eloUseCaseProvider;

  private final Provider<SafetyFamilyLocationSharingRepository> safetyFamilyLocationSharingRepositoryProvider;

  private final Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider;

  private final Provider<SocialAnalytics> socialAnalyticsProvider;

  private final Provider<SharePayLinkUseCase> sharePayLinkUseCaseProvider;

  private final Provider<AppLaunchManager> appLaunchManagerProvider;

  private final Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<PersonalizationUseCase> personalizationUseCaseProvider;

  /**
   * Last of the 57 providers, and its object becomes the final argument of DashboardUseCase. A new
   * dependency has to be added in matching positions to the fields, the constructor, create, get
   * and newInstance, or the arguments shift against the DashboardUseCase constructor.
   */
  private final Provider<UpsellRepository> upsellRepositoryProvider;

  /**
   * Stores its arguments without calling get() on any of them and without null checks. A null
   * Provider therefore goes unnoticed here and shows up as a NullPointerException the first time
   * get() reads that field. The parameter order here is the same order used by create and
   * newInstance.
   */
  public DashboardUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<JSONObjectHelper> jsonObjectHelperProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<GetSocialProfileUseCase> getSocialProfileUseCaseProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<CreditAccountRepository> creditAccountsRepositoryProvider,
      Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider,
      Provider<AppLaunchEventDataProvider> appLaunchEventDataProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<EarlyLifeOnBoardingDataComposer> earlyLifeOnBoardingDataComposerProvider,
      Provider<BuildProvider> buildProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider,
      Provider<EloUseCase> eloUseCaseProvider,
      Provider<SafetyFamilyLocationSharingRepository> safetyFamilyLocationSharingRepositoryProvider,
      Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<SharePayLinkUseCase> sharePayLinkUseCaseProvider,
      Provider<AppLaunchManager> appLaunchManagerProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<PersonalizationUseCase> personalizationUseCaseProvider,
      Provider<UpsellRepository> upsellRepositoryProvider) {
    // Plain one-to-one assignments: each parameter lands in the field of the same name and is not
    // wrapped or resolved. This is the factory's only state for its whole life.
    this.schedulersProvider = schedulersProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.investRepositoryProvider = investRepositoryProvider;
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.userActionsRepositoryProvider = userActionsRepositoryProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.giftRepositoryProvider = giftRepositoryProvider;
    this.settingsProvider = settingsProvider;
    // This assignment and the one for userActionFeaturesRepositoryProvider take arguments of the
    // same type. Swapping the two parameters at a call site therefore still compiles, and it
    // silently exchanges which object DashboardUseCase gets as its ninth and fifteenth arguments.
    this.userActionRepositoryProvider = userActionRepositoryProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.contentfulRepositoryProvider = contentfulRepositoryProvider;
    this.investFeatureToggleProvider = investFeatureToggleProvider;
    this.jsonObjectHelperProvider = jsonObjectHelperProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.resourceProvider = resourceProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.plaidRepositoryProvider = plaidRepositoryProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.setupLoginSharedPreferencesProvider = setupLoginSharedPreferencesProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.referralRepositoryProvider = referralRepositoryProvider;
    this.safetyLocationRepositoryProvider = safetyLocationRepositoryProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.flsPreferencesProvider = flsPreferencesProvider;
    this.peerToPeerRepositoryProvider = peerToPeerRepositoryProvider;
    this.getSocialProfileUseCaseProvider = getSocialProfileUseCaseProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.creditApplicationRepositoryProvider = creditApplicationRepositoryProvider;
    this.creditAccountsRepositoryProvider = creditAccountsRepositoryProvider;
    this.p2PFamilyRepositoryProvider = p2PFamilyRepositoryProvider;
    this.appLaunchEventDataProvider = appLaunchEventDataProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.earlyLifeOnBoardingDataComposerProvider = earlyLifeOnBoardingDataComposerProvider;
    this.buildProvider = buildProvider;
    this.notificationManagerCompatProvider = notificationManagerCompatProvider;
    this.funnelStatusProvider = funnelStatusProvider;
    this.growthMarketingUseCaseProvider = growthMarketingUseCaseProvider;
    this.eloUseCaseProvider = eloUseCaseProvider;
    this.safetyFamilyLocationSharingRepositoryProvider = safetyFamilyLocationSharingRepositoryProvider;
    this.safetyFamilyLocationsRepositoryProvider = safetyFamilyLocationsRepositoryProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.identityProvider = identityProvider;
    this.socialShareSharedPreferencesProvider = socialShareSharedPreferencesProvider;
    this.socialAnalyticsProvider = socialAnalyticsProvider;
    this.sharePayLinkUseCaseProvider = sharePayLinkUseCaseProvider;
    this.appLaunchManagerProvider = appLaunchManagerProvider;
    this.investRewardsEligibilityCheckProvider = investRewardsEligibilityCheckProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.personalizationUseCaseProvider = personalizationUseCaseProvider;
    // After this final assignment every field is set, and get() may be called any number of times
    // on this instance.
    this.upsellRepositoryProvider = upsellRepositoryProvider;
  }

  /**
   * Fulfils the Factory contract by resolving every dependency fresh from its provider and
   * delegating construction to newInstance. No result is kept between calls, so two calls give two
   * distinct DashboardUseCase objects.
   */
  @Override
  public DashboardUseCase get() {
    // Java evaluates the arguments left to right, so the providers are asked in declaration order,
    // from schedulersProvider through upsellRepositoryProvider, and any side effects of building a
    // dependency happen in that order. If one provider throws, the providers after it are not
    // asked and no DashboardUseCase is built. Whether each dependency is new or shared between
    // calls depends on that provider's own binding; for example, the two
    // UserActionFeaturesRepository providers may yield one object or two.
    return newInstance(schedulersProvider.get(), cardRepositoryProvider.get(), rulesRepositoryProvider.get(), investRepositoryProvider.get(), dashboardRepositoryProvider.get(), choresRepositoryProvider.get(), userRepositoryProvider.get(), userActionsRepositoryProvider.get(), userActionFeaturesRepositoryProvider.get(), fundingRepositoryProvider.get(), accountManagementRepositoryProvider.get(), familyManagerProvider.get(), giftRepositoryProvider.get(), settingsProvider.get(), userActionRepositoryProvider.get(), optimizelyRepositoryProvider.get(), analyticsProvider.get(), contentfulRepositoryProvider.get(), investFeatureToggleProvider.get(), jsonObjectHelperProvider.get(), vendorsStatusManagerProvider.get(), resourceProvider.get(), deviceAuthenticationProvider.get(), plaidRepositoryProvider.get(), safetySharedPreferencesProvider.get(), setupLoginSharedPreferencesProvider.get(), safetyFeatureStatusReporterProvider.get(), referralRepositoryProvider.get(), safetyLocationRepositoryProvider.get(), flsAnalyticsProvider.get(), flsPreferencesProvider.get(), peerToPeerRepositoryProvider.get(), getSocialProfileUseCaseProvider.get(), moveFundsRepositoryProvider.get(), creditApplicationRepositoryProvider.get(), creditAccountsRepositoryProvider.get(), p2PFamilyRepositoryProvider.get(), appLaunchEventDataProvider.get(), featureToggleProvider.get(), earlyLifeOnBoardingDataComposerProvider.get(), buildProvider.get(), notificationManagerCompatProvider.get(), funnelStatusProvider.get(), growthMarketingUseCaseProvider.get(), eloUseCaseProvider.get(), safetyFamilyLocationSharingRepositoryProvider.get(), safetyFamilyLocationsRepositoryProvider.get(), safetyFeatureToggleProvider.get(), identityProvider.get(), socialShareSharedPreferencesProvider.get(), socialAnalyticsProvider.get(), sharePayLinkUseCaseProvider.get(), appLaunchManagerProvider.get(), investRewardsEligibilityCheckProvider.get(), safetyContextProvider.get(), personalizationUseCaseProvider.get(), upsellRepositoryProvider.get());
  }

  /**
   * Static entry point that takes the same 57 providers in the same order as the constructor and
   * returns a new factory. It adds no checks and no caching of its own, so each call returns a
   * distinct factory, even when given identical providers.
   */
  public static DashboardUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CardRepository> cardRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<InvestRepository> investRepositoryProvider,
      Provider<DashboardRepository> dashboardRepositoryProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserActionsRepository> userActionsRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<GiftRepository> giftRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<UserActionFeaturesRepository> userActionRepositoryProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ContentfulRepository> contentfulRepositoryProvider,
      Provider<InvestFeatureToggle> investFeatureToggleProvider,
      Provider<JSONObjectHelper> jsonObjectHelperProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<PlaidRepository> plaidRepositoryProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SetupLoginPreferences> setupLoginSharedPreferencesProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<ReferralRepository> referralRepositoryProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<PeerToPeerRepository> peerToPeerRepositoryProvider,
      Provider<GetSocialProfileUseCase> getSocialProfileUseCaseProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider,
      Provider<CreditApplicationRepository> creditApplicationRepositoryProvider,
      Provider<CreditAccountRepository> creditAccountsRepositoryProvider,
      Provider<P2PFamilyRepository> p2PFamilyRepositoryProvider,
      Provider<AppLaunchEventDataProvider> appLaunchEventDataProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<EarlyLifeOnBoardingDataComposer> earlyLifeOnBoardingDataComposerProvider,
      Provider<BuildProvider> buildProvider,
      Provider<NotificationManagerCompat> notificationManagerCompatProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<GrowthMarketingUseCase> growthMarketingUseCaseProvider,
      Provider<EloUseCase> eloUseCaseProvider,
      Provider<SafetyFamilyLocationSharingRepository> safetyFamilyLocationSharingRepositoryProvider,
      Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<SocialShareSharedPreferences> socialShareSharedPreferencesProvider,
      Provider<SocialAnalytics> socialAnalyticsProvider,
      Provider<SharePayLinkUseCase> sharePayLinkUseCaseProvider,
      Provider<AppLaunchManager> appLaunchManagerProvider,
      Provider<InvestRewardsEligibilityCheck> investRewardsEligibilityCheckProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<PersonalizationUseCase> personalizationUseCaseProvider,
      Provider<UpsellRepository> upsellRepositoryProvider) {
    // Forwards every provider unchanged and by position. A mismatch in order between this list and
    // the constructor is caught by the compiler only where the swapped parameters have different
    // types. It is not caught for the pair of UserActionFeaturesRepository providers.
    return new DashboardUseCase_Factory(schedulersProvider, cardRepositoryProvider, rulesRepositoryProvider, investRepositoryProvider, dashboardRepositoryProvider, choresRepositoryProvider, userRepositoryProvider, userActionsRepositoryProvider, userActionFeaturesRepositoryProvider, fundingRepositoryProvider, accountManagementRepositoryProvider, familyManagerProvider, giftRepositoryProvider, settingsProvider, userActionRepositoryProvider, optimizelyRepositoryProvider, analyticsProvider, contentfulRepositoryProvider, investFeatureToggleProvider, jsonObjectHelperProvider, vendorsStatusManagerProvider, resourceProvider, deviceAuthenticationProvider, plaidRepositoryProvider, safetySharedPreferencesProvider, setupLoginSharedPreferencesProvider, safetyFeatureStatusReporterProvider, referralRepositoryProvider, safetyLocationRepositoryProvider, flsAnalyticsProvider, flsPreferencesProvider, peerToPeerRepositoryProvider, getSocialProfileUseCaseProvider, moveFundsRepositoryProvider, creditApplicationRepositoryProvider, creditAccountsRepositoryProvider, p2PFamilyRepositoryProvider, appLaunchEventDataProvider, featureToggleProvider, earlyLifeOnBoardingDataComposerProvider, buildProvider, notificationManagerCompatProvider, funnelStatusProvider, growthMarketingUseCaseProvider, eloUseCaseProvider, safetyFamilyLocationSharingRepositoryProvider, safetyFamilyLocationsRepositoryProvider, safetyFeatureToggleProvider, identityProvider, socialShareSharedPreferencesProvider, socialAnalyticsProvider, sharePayLinkUseCaseProvider, appLaunchManagerProvider, investRewardsEligibilityCheckProvider, safetyContextProvider, personalizationUseCaseProvider, upsellRepositoryProvider);
  }

  /**
   * Builds a DashboardUseCase directly from already resolved objects, with no Provider involved,
   * so code that holds the objects, such as a test, can skip the graph. get() is just provider
   * resolution followed by this call, so a change to the DashboardUseCase constructor must be made
   * here and then carried back through get, the fields, the constructor and create.
   */
  public static DashboardUseCase newInstance(SchedulersProvider schedulersProvider,
      CardRepository cardRepository, RulesRepository rulesRepository,
      InvestRepository investRepository, DashboardRepository dashboardRepository,
      ChoresRepository choresRepository, UserRepository userRepository,
      UserActionsRepository userActionsRepository,
      UserActionFeaturesRepository userActionFeaturesRepository,
      FundingRepository fundingRepository, AccountManagementRepository accountManagementRepository,
      FamilyManager familyManager, GiftRepository giftRepository, Settings settings,
      UserActionFeaturesRepository userActionRepository,
      OptimizelyRepository optimizelyRepository, Analytics analytics,
      ContentfulRepository contentfulRepository, InvestFeatureToggle investFeatureToggle,
      JSONObjectHelper jsonObjectHelper, VendorsStatusManager vendorsStatusManager,
      ResourceProvider resourceProvider, DeviceAuthentication deviceAuthentication,
      PlaidRepository plaidRepository, SafetySharedPreferences safetySharedPreferences,
      SetupLoginPreferences setupLoginSharedPreferences,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      ReferralRepository referralRepository, SafetyLocationRepository safetyLocationRepository,
      FamilyLocationSharingAnalytics flsAnalytics, FamilyLocationSharingPreferences flsPreferences,
      PeerToPeerRepository peerToPeerRepository, GetSocialProfileUseCase getSocialProfileUseCase,
      MoveFundsRepository moveFundsRepository,
      CreditApplicationRepository creditApplicationRepository,
      CreditAccountRepository creditAccountsRepository, P2PFamilyRepository p2PFamilyRepository,
      AppLaunchEventDataProvider appLaunchEventDataProvider,
      FeatureToggleProvider featureToggleProvider,
      EarlyLifeOnBoardingDataComposer earlyLifeOnBoardingDataComposer, BuildProvider buildProvider,
      NotificationManagerCompat notificationManagerCompat, FunnelStatus funnelStatus,
      GrowthMarketingUseCase growthMarketingUseCase, EloUseCase eloUseCase,
      SafetyFamilyLocationSharingRepository safetyFamilyLocationSharingRepository,
      SafetyFamilyLocationsRepository safetyFamilyLocationsRepository,
      SafetyFeatureToggle safetyFeatureToggle, IdentityProvider identityProvider,
      SocialShareSharedPreferences socialShareSharedPreferences, SocialAnalytics socialAnalytics,
      SharePayLinkUseCase sharePayLinkUseCase, AppLaunchManager appLaunchManager,
      InvestRewardsEligibilityCheck investRewardsEligibilityCheck, SafetyContext safetyContext,
      PersonalizationUseCase personalizationUseCase, UpsellRepository upsellRepository) {
    // Arguments are passed in exactly the order declared above, which has to match the
    // DashboardUseCase constructor. As a worked example, counting from schedulersProvider as
    // position 1: positions 9 and 15 both take a UserActionFeaturesRepository, and position 22
    // takes the ResourceProvider that get() obtained from the resourceProvider field.
    return new DashboardUseCase(schedulersProvider, cardRepository, rulesRepository, investRepository, dashboardRepository, choresRepository, userRepository, userActionsRepository, userActionFeaturesRepository, fundingRepository, accountManagementRepository, familyManager, giftRepository, settings, userActionRepository, optimizelyRepository, analytics, contentfulRepository, investFeatureToggle, jsonObjectHelper, vendorsStatusManager, resourceProvider, deviceAuthentication, plaidRepository, safetySharedPreferences, setupLoginSharedPreferences, safetyFeatureStatusReporter, referralRepository, safetyLocationRepository, flsAnalytics, flsPreferences, peerToPeerRepository, getSocialProfileUseCase, moveFundsRepository, creditApplicationRepository, creditAccountsRepository, p2PFamilyRepository, appLaunchEventDataProvider, featureToggleProvider, earlyLifeOnBoardingDataComposer, buildProvider, notificationManagerCompat, funnelStatus, growthMarketingUseCase, eloUseCase, safetyFamilyLocationSharingRepository, safetyFamilyLocationsRepository, safetyFeatureToggle, identityProvider, socialShareSharedPreferences, socialAnalytics, sharePayLinkUseCase, appLaunchManager, investRewardsEligibilityCheck, safetyContext, personalizationUseCase, upsellRepository);
  }
}
