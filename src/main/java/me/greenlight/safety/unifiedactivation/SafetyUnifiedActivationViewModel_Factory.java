/*
 * Builds SafetyUnifiedActivationViewModel instances for Dagger from twenty providers. They cover
 * preferences, repositories, analytics, crash detection, location tracking, a SavedStateHandle and
 * schedulers. The constructor or create stores each provider untouched. get calls every provider
 * once, in constructor-parameter order, and hands the values to newInstance, which calls the
 * view-model constructor. Nothing is cached here, so each get produces a fresh view model, and any
 * sharing of dependencies comes only from how each provider is scoped.
 */
package me.greenlight.safety.unifiedactivation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.crashdetection.config.CrashDetectionErrorReporter;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;
import me.greenlight.safety.sos.analytics.SosAnalytics;
import me.greenlight.safety.unifiedactivation.analytics.UnifiedActivationAnalytics;

public final class SafetyUnifiedActivationViewModel_Factory implements Factory<SafetyUnifiedActivationViewModel> {
  /**
   * First of twenty provider fields, one per view-model constructor parameter and declared in the
   * same order. Each is read only inside get.
   */
  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Named without a Provider suffix because the dependency type is itself IdentityProvider; the
   * field still holds a Provider of that type.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  /**
   * Three analytics providers sit together here: SOS, family location sharing and the general
   * Analytics. Unified-activation analytics comes later, after the SavedStateHandle.
   */
  private final Provider<SosAnalytics> sosAnalyticsProvider;

  /**
   * Supplies FamilyLocationSharingAnalytics, which is separate from the SOS and general analytics
   * objects beside it.
   */
  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * CrashDetection and, further down, CrashDetectionErrorReporter are supplied by separate
   * providers, so the view model receives both objects independently.
   */
  private final Provider<CrashDetection> crashDetectionProvider;

  /**
   * Hilt binds SavedStateHandle per view model, so each view model receives the handle tied to its
   * own owner's saved state.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UnifiedActivationAnalytics> unifiedActivationAnalyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  /**
   * The error reporter comes from its own provider rather than from CrashDetection.
   */
  private final Provider<CrashDetectionErrorReporter> crashDetectionErrorReporterProvider;

  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  /**
   * SafetyFeatureToggle is also injected into SetUpSafetyFeaturesFragment. The fragment and this
   * view model read the same object only if its binding is scoped.
   */
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  /**
   * Named like the others, but it holds a Provider of SchedulersProvider, so get here returns the
   * SchedulersProvider itself.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Keeps all twenty providers without calling any of them. The parameter order here, in create
   * and in newInstance must stay aligned with the view-model constructor.
   */
  public SafetyUnifiedActivationViewModel_Factory(
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashDetection> crashDetectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnifiedActivationAnalytics> unifiedActivationAnalyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CrashDetectionErrorReporter> crashDetectionErrorReporterProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.settingsProvider = settingsProvider;
    this.identityProvider = identityProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.crashDetectionProvider = crashDetectionProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.unifiedActivationAnalyticsProvider = unifiedActivationAnalyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.crashDetectionErrorReporterProvider = crashDetectionErrorReporterProvider;
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Pulls all twenty values in one pass before construction. If any provider throws, no view model
   * is built and the exception propagates out of get, although earlier providers may already have
   * created their objects. For example, two calls give two distinct view models even if every
   * provider is a singleton, and those view models then share the same repository instances.
   */
  @Override
  public SafetyUnifiedActivationViewModel get() {
    return newInstance(safetySharedPreferencesProvider.get(), safetyRepositoryProvider.get(), settingsProvider.get(), identityProvider.get(), familyManagerProvider.get(), safetyFamilyRepositoryProvider.get(), userActionFeaturesRepositoryProvider.get(), fundingRepositoryProvider.get(), sosAnalyticsProvider.get(), flsAnalyticsProvider.get(), analyticsProvider.get(), crashDetectionProvider.get(), savedStateHandleProvider.get(), unifiedActivationAnalyticsProvider.get(), safetyContextProvider.get(), crashDetectionErrorReporterProvider.get(), safetyProfileRepositoryProvider.get(), safetyFeatureToggleProvider.get(), locationTrackingManagerProvider.get(), schedulersProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method so wiring code need not name the
   * constructor.
   */
  public static SafetyUnifiedActivationViewModel_Factory create(
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider, Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider, Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<Analytics> analyticsProvider, Provider<CrashDetection> crashDetectionProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UnifiedActivationAnalytics> unifiedActivationAnalyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<CrashDetectionErrorReporter> crashDetectionErrorReporterProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SafetyUnifiedActivationViewModel_Factory(safetySharedPreferencesProvider, safetyRepositoryProvider, settingsProvider, identityProvider, familyManagerProvider, safetyFamilyRepositoryProvider, userActionFeaturesRepositoryProvider, fundingRepositoryProvider, sosAnalyticsProvider, flsAnalyticsProvider, analyticsProvider, crashDetectionProvider, savedStateHandleProvider, unifiedActivationAnalyticsProvider, safetyContextProvider, crashDetectionErrorReporterProvider, safetyProfileRepositoryProvider, safetyFeatureToggleProvider, locationTrackingManagerProvider, schedulersProvider);
  }

  /**
   * Does no null checks, so a null argument reaches the view-model constructor unchanged.
   */
  public static SafetyUnifiedActivationViewModel newInstance(
      SafetySharedPreferences safetySharedPreferences, SafetyRepository safetyRepository,
      Settings settings, IdentityProvider identityProvider, FamilyManager familyManager,
      SafetyFamilyRepository safetyFamilyRepository,
      UserActionFeaturesRepository userActionFeaturesRepository,
      FundingRepository fundingRepository, SosAnalytics sosAnalytics,
      FamilyLocationSharingAnalytics flsAnalytics, Analytics analytics,
      CrashDetection crashDetection, SavedStateHandle savedStateHandle,
      UnifiedActivationAnalytics unifiedActivationAnalytics, SafetyContext safetyContext,
      CrashDetectionErrorReporter crashDetectionErrorReporter,
      SafetyProfileRepository safetyProfileRepository, SafetyFeatureToggle safetyFeatureToggle,
      LocationTrackingManager locationTrackingManager, SchedulersProvider schedulersProvider) {
    // Each call creates a new object; this method caches and reuses nothing.
    return new SafetyUnifiedActivationViewModel(safetySharedPreferences, safetyRepository, settings, identityProvider, familyManager, safetyFamilyRepository, userActionFeaturesRepository, fundingRepository, sosAnalytics, flsAnalytics, analytics, crashDetection, savedStateHandle, unifiedActivationAnalytics, safetyContext, crashDetectionErrorReporter, safetyProfileRepository, safetyFeatureToggle, locationTrackingManager, schedulersProvider);
  }
}
