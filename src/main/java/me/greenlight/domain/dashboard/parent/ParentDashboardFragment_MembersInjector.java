/*
 * Fills the fifteen dependency fields of a ParentDashboardFragment from Dagger Provider objects.
 * The constructor, or the static create factory, stores one Provider per dependency, and
 * injectMembers later calls get() on each provider in a fixed order and passes the result to a
 * static setter that assigns the matching field on the fragment. The static setters need no
 * injector instance, so a single field can be set on its own. Providers rather than values are
 * held, so every injectMembers call asks each provider again, and whether that returns a new or
 * shared object depends on the provider.
 */
package me.greenlight.domain.dashboard.parent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubFragmentFactory;
import me.greenlight.domain.movemoney.MoveMoneyExperienceFactory;
import me.greenlight.navigation.fundingsources.FundingSourcesMigrationHandler;
import me.greenlight.platform.appreview.AppReviewProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.AppLaunchManager;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.UserRepository;
import me.greenlight.safety.core.analytics.SafetyContext;

/**
 * Implements Dagger's MembersInjector so that the fields of an already constructed fragment can be
 * filled after creation, rather than through the fragment's constructor.
 */
public final class ParentDashboardFragment_MembersInjector implements MembersInjector<ParentDashboardFragment> {
  /**
   * Each Provider field below is read only inside injectMembers, and it is never replaced after
   * construction because all of them are final.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<AppReviewProvider> appReviewProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  private final Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider;

  private final Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AppLaunchManager> appLaunchManagerProvider;

  private final Provider<CreditSDKNavigation> creditSdkNavigationProvider;

  /**
   * Stores the fifteen providers unchanged and calls none of them, so no dependency is created
   * until injectMembers runs.
   */
  public ParentDashboardFragment_MembersInjector(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<AppReviewProvider> appReviewProvider,
      Provider<Settings> settingsProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<Toaster> toasterProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppLaunchManager> appLaunchManagerProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.appReviewProvider = appReviewProvider;
    this.settingsProvider = settingsProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
    this.moveMoneyExperienceFactoryProvider = moveMoneyExperienceFactoryProvider;
    this.fundingSourcesMigrationHandlerProvider = fundingSourcesMigrationHandlerProvider;
    this.toasterProvider = toasterProvider;
    this.cardManagementHubFragmentFactoryProvider = cardManagementHubFragmentFactoryProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.appLaunchManagerProvider = appLaunchManagerProvider;
    this.creditSdkNavigationProvider = creditSdkNavigationProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, letting callers obtain the
   * injector through the MembersInjector interface type.
   */
  public static MembersInjector<ParentDashboardFragment> create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<AppReviewProvider> appReviewProvider,
      Provider<Settings> settingsProvider, Provider<RxPermissions> rxPermissionsProvider,
      Provider<MoveMoneyExperienceFactory> moveMoneyExperienceFactoryProvider,
      Provider<FundingSourcesMigrationHandler> fundingSourcesMigrationHandlerProvider,
      Provider<Toaster> toasterProvider,
      Provider<CardManagementHubFragmentFactory> cardManagementHubFragmentFactoryProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<AppLaunchManager> appLaunchManagerProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider) {
    // Arguments are passed by position, but every parameter has a distinct Provider type, so a
    // reordering here fails to compile instead of wiring a field to the wrong dependency.
    return new ParentDashboardFragment_MembersInjector(schedulersProvider, analyticsProvider, featureToggleProvider, familyManagerProvider, appReviewProvider, settingsProvider, rxPermissionsProvider, moveMoneyExperienceFactoryProvider, fundingSourcesMigrationHandlerProvider, toasterProvider, cardManagementHubFragmentFactoryProvider, safetyContextProvider, userRepositoryProvider, appLaunchManagerProvider, creditSdkNavigationProvider);
  }

  /**
   * Resolves and assigns each dependency one at a time. If a provider's get() throws, the fields
   * assigned before it keep their new values and the later fields are left as they were. A null
   * instance fails inside the first setter, after schedulersProvider.get() has already been
   * called.
   */
  @Override
  public void injectMembers(ParentDashboardFragment instance) {
    // Order runs from schedulers through creditSdkNavigation. No step reads a field set by an
    // earlier step, so the order only decides which providers have been called before a failure.
    injectSchedulers(instance, schedulersProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectFamilyManager(instance, familyManagerProvider.get());
    injectAppReviewProvider(instance, appReviewProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
    injectMoveMoneyExperienceFactory(instance, moveMoneyExperienceFactoryProvider.get());
    injectFundingSourcesMigrationHandler(instance, fundingSourcesMigrationHandlerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCardManagementHubFragmentFactory(instance, cardManagementHubFragmentFactoryProvider.get());
    injectSafetyContext(instance, safetyContextProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectAppLaunchManager(instance, appLaunchManagerProvider.get());
    injectCreditSdkNavigation(instance, creditSdkNavigationProvider.get());
  }

  /**
   * The annotation records which ParentDashboardFragment field this setter writes. Because the
   * assignment is a direct field access from this package, that field has to be at least
   * package-visible.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.schedulers")
  public static void injectSchedulers(ParentDashboardFragment instance,
      SchedulersProvider schedulers) {
    // Plain assignment with no null check, and it replaces any value the field already held.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.analytics")
  public static void injectAnalytics(ParentDashboardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(ParentDashboardFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.familyManager")
  public static void injectFamilyManager(ParentDashboardFragment instance,
      FamilyManager familyManager) {
    instance.familyManager = familyManager;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.appReviewProvider")
  public static void injectAppReviewProvider(ParentDashboardFragment instance,
      AppReviewProvider appReviewProvider) {
    instance.appReviewProvider = appReviewProvider;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.settings")
  public static void injectSettings(ParentDashboardFragment instance, Settings settings) {
    instance.settings = settings;
  }

  /**
   * Assigns whatever RxPermissions object the provider gave to injectMembers, or the object a
   * direct caller passes in.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.rxPermissions")
  public static void injectRxPermissions(ParentDashboardFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.moveMoneyExperienceFactory")
  public static void injectMoveMoneyExperienceFactory(ParentDashboardFragment instance,
      MoveMoneyExperienceFactory moveMoneyExperienceFactory) {
    instance.moveMoneyExperienceFactory = moveMoneyExperienceFactory;
  }

  /**
   * Like the other setters, this one can be called alone to replace only the migration handler
   * field, with no other field touched.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.fundingSourcesMigrationHandler")
  public static void injectFundingSourcesMigrationHandler(ParentDashboardFragment instance,
      FundingSourcesMigrationHandler fundingSourcesMigrationHandler) {
    instance.fundingSourcesMigrationHandler = fundingSourcesMigrationHandler;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.toaster")
  public static void injectToaster(ParentDashboardFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.cardManagementHubFragmentFactory")
  public static void injectCardManagementHubFragmentFactory(ParentDashboardFragment instance,
      CardManagementHubFragmentFactory cardManagementHubFragmentFactory) {
    instance.cardManagementHubFragmentFactory = cardManagementHubFragmentFactory;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.safetyContext")
  public static void injectSafetyContext(ParentDashboardFragment instance,
      SafetyContext safetyContext) {
    instance.safetyContext = safetyContext;
  }

  /**
   * Direct callers can use this to swap the user repository on an existing fragment, since nothing
   * here prevents a second assignment.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.userRepository")
  public static void injectUserRepository(ParentDashboardFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.appLaunchManager")
  public static void injectAppLaunchManager(ParentDashboardFragment instance,
      AppLaunchManager appLaunchManager) {
    instance.appLaunchManager = appLaunchManager;
  }

  /**
   * Last setter in the sequence. After it returns from injectMembers, all fifteen fields hold
   * values from their providers, unless some provider returned null.
   */
  @InjectedFieldSignature("me.greenlight.domain.dashboard.parent.ParentDashboardFragment.creditSdkNavigation")
  public static void injectCreditSdkNavigation(ParentDashboardFragment instance,
      CreditSDKNavigation creditSdkNavigation) {
    // Null is stored as is if the provider or caller supplies it.
    instance.creditSdkNavigation = creditSdkNavigation;
  }
}
