/*
 * Creates SafetyOnboardingViewModel instances for Dagger from eighteen Providers, one per view
 * model constructor parameter. create() or the constructor stores the providers. Each get() call
 * then asks every provider for a value and passes all of them to newInstance(), the one place that
 * calls the view model constructor. No view model is cached here, so two get() calls yield two
 * view models; whether the dependencies inside them are shared depends on how each provider is
 * scoped. The parameter order used by the constructor, create(), get() and newInstance() has to
 * match the view model constructor.
 */
package me.greenlight.safety.onboarding;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.bottomnav.BottomNavConfig;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class SafetyOnboardingViewModel_Factory implements Factory<SafetyOnboardingViewModel> {
  /**
   * Each field holds a provider rather than a value, so no dependency is resolved until get()
   * runs, and every get() resolves them all again.
   */
  private final Provider<FunnelStatus> funnelStatusProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<CrashDetectionSettings> crashDetectionSettingsProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  /**
   * Holds a Provider<ResourceProvider>, so get() on it returns the ResourceProvider itself. The
   * same holds for identityProvider, featureToggleProvider, safetyOnboardingStepsProvider and
   * schedulersProvider: each field name ends in Provider once, even though it holds a Provider of
   * a type whose name already ends in Provider.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<SafetyOnboardingStepsProvider> safetyOnboardingStepsProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<BottomNavConfig> bottomNavConfigProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the references and calls none of the providers, so building the factory cannot
   * fail on a dependency. A null provider is not rejected here; it would only throw a
   * NullPointerException once get() calls it.
   */
  public SafetyOnboardingViewModel_Factory(Provider<FunnelStatus> funnelStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider, Provider<Settings> settingsProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<Analytics> analyticsProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SosAnalytics> sosAnalyticsProvider, Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyOnboardingStepsProvider> safetyOnboardingStepsProvider,
      Provider<IdentityProvider> identityProvider, Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.funnelStatusProvider = funnelStatusProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.settingsProvider = settingsProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.crashDetectionSettingsProvider = crashDetectionSettingsProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.safetyOnboardingStepsProvider = safetyOnboardingStepsProvider;
    this.identityProvider = identityProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.bottomNavConfigProvider = bottomNavConfigProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SafetyOnboardingViewModel get() {
    // Java evaluates these arguments left to right, in constructor-parameter order, so if one
    // provider throws, the ones after it are never asked and no view model is built. For example,
    // a failure in fundingRepositoryProvider.get() leaves every provider from sosAnalyticsProvider
    // through schedulersProvider uncalled.
    return newInstance(funnelStatusProvider.get(), savedStateHandleProvider.get(), safetyFeatureToggleProvider.get(), settingsProvider.get(), safetySharedPreferencesProvider.get(), analyticsProvider.get(), safetyContextProvider.get(), crashDetectionSettingsProvider.get(), userActionFeaturesRepositoryProvider.get(), resourceProvider.get(), fundingRepositoryProvider.get(), sosAnalyticsProvider.get(), safetyRepositoryProvider.get(), safetyOnboardingStepsProvider.get(), identityProvider.get(), featureToggleProvider.get(), bottomNavConfigProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it adds no checks and no caching, so each
   * call returns a new factory over the given providers.
   */
  public static SafetyOnboardingViewModel_Factory create(
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<Settings> settingsProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyOnboardingStepsProvider> safetyOnboardingStepsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<BottomNavConfig> bottomNavConfigProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SafetyOnboardingViewModel_Factory(funnelStatusProvider, savedStateHandleProvider, safetyFeatureToggleProvider, settingsProvider, safetySharedPreferencesProvider, analyticsProvider, safetyContextProvider, crashDetectionSettingsProvider, userActionFeaturesRepositoryProvider, resourceProvider, fundingRepositoryProvider, sosAnalyticsProvider, safetyRepositoryProvider, safetyOnboardingStepsProvider, identityProvider, featureToggleProvider, bottomNavConfigProvider, schedulersProvider);
  }

  /**
   * Takes already resolved dependencies and builds the view model directly, with no providers
   * involved. get() routes through here so that the constructor call exists in one place only.
   */
  public static SafetyOnboardingViewModel newInstance(FunnelStatus funnelStatus,
      SavedStateHandle savedStateHandle, SafetyFeatureToggle safetyFeatureToggle, Settings settings,
      SafetySharedPreferences safetySharedPreferences, Analytics analytics,
      SafetyContext safetyContext, CrashDetectionSettings crashDetectionSettings,
      UserActionFeaturesRepository userActionFeaturesRepository, ResourceProvider resourceProvider,
      FundingRepository fundingRepository, SosAnalytics sosAnalytics,
      SafetyRepository safetyRepository,
      SafetyOnboardingStepsProvider safetyOnboardingStepsProvider, IdentityProvider identityProvider,
      FeatureToggleProvider featureToggleProvider, BottomNavConfig bottomNavConfig,
      SchedulersProvider schedulersProvider) {
    // Arguments are forwarded unchanged and in the same order. A change to the view model
    // constructor therefore needs matching changes to this signature, to get(), to create() and to
    // the factory constructor.
    return new SafetyOnboardingViewModel(funnelStatus, savedStateHandle, safetyFeatureToggle, settings, safetySharedPreferences, analytics, safetyContext, crashDetectionSettings, userActionFeaturesRepository, resourceProvider, fundingRepository, sosAnalytics, safetyRepository, safetyOnboardingStepsProvider, identityProvider, featureToggleProvider, bottomNavConfig, schedulersProvider);
  }
}
