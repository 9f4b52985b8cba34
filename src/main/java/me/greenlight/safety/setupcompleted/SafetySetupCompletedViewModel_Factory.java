/*
 * Builds SafetySetupCompletedViewModel instances from seventeen dependencies, each held as a
 * Provider. The constructor or create stores the providers without resolving them. Every get()
 * call resolves all seventeen once, in declaration order, and passes the values to newInstance,
 * which forwards them to the view model constructor. Each get() therefore produces a new view
 * model, while the providers' own scoping decides whether its dependencies are shared across
 * calls. newInstance can also be called with values already in hand, bypassing the providers.
 */
package me.greenlight.safety.setupcompleted;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.FundingRepository;
import me.greenlight.platform.refresh.repository.UserActionFeaturesRepository;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.crashdetection.config.CrashDetection;
import me.greenlight.safety.crashdetection.config.CrashDetectionErrorReporter;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;
import me.greenlight.safety.sos.analytics.SosAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafetySetupCompletedViewModel_Factory implements Factory<SafetySetupCompletedViewModel> {
  // This is the first provider, and its position matches the first parameter of the constructor,
  // create and newInstance. All seventeen fields keep that same order.
  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  // The SavedStateHandle is resolved through the same get() path as every other dependency, so
  // whatever provider the component supplies decides which handle the view model sees.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider;

  private final Provider<FundingRepository> fundingRepositoryProvider;

  private final Provider<CrashDetectionErrorReporter> crashDetectionErrorReporterProvider;

  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  // CrashDetection and CrashDetectionErrorReporter arrive through separate providers, and this
  // factory does not tie them to the same source.
  private final Provider<CrashDetection> crashDetectionProvider;

  // Though named schedulersProvider like the other fields, this is typed
  // Provider<SchedulersProvider>. Calling get() on it returns the SchedulersProvider that the view
  // model receives as its last argument.
  private final Provider<SchedulersProvider> schedulersProvider;

  public SafetySetupCompletedViewModel_Factory(
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<Analytics> analyticsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<CrashDetectionErrorReporter> crashDetectionErrorReporterProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<CrashDetection> crashDetectionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The constructor only stores references and calls no provider, so building the factory
    // touches no dependency until get() runs.
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.analyticsProvider = analyticsProvider;
    this.userActionFeaturesRepositoryProvider = userActionFeaturesRepositoryProvider;
    this.fundingRepositoryProvider = fundingRepositoryProvider;
    this.crashDetectionErrorReporterProvider = crashDetectionErrorReporterProvider;
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.crashDetectionProvider = crashDetectionProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SafetySetupCompletedViewModel get() {
    // Java evaluates these arguments left to right, so the providers resolve in this order. If one
    // throws, the later ones are not called and no view model is built.
    return newInstance(safetySharedPreferencesProvider.get(), safetyRepositoryProvider.get(), savedStateHandleProvider.get(), settingsProvider.get(), familyManagerProvider.get(), safetyFamilyRepositoryProvider.get(), sosAnalyticsProvider.get(), flsAnalyticsProvider.get(), safetyContextProvider.get(), analyticsProvider.get(), userActionFeaturesRepositoryProvider.get(), fundingRepositoryProvider.get(), crashDetectionErrorReporterProvider.get(), safetyProfileRepositoryProvider.get(), locationTrackingManagerProvider.get(), crashDetectionProvider.get(), schedulersProvider.get());
  }

  // This static method does the same as the constructor: it takes the same seventeen providers in
  // the same order and returns a new factory on each call.
  public static SafetySetupCompletedViewModel_Factory create(
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SosAnalytics> sosAnalyticsProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<Analytics> analyticsProvider,
      Provider<UserActionFeaturesRepository> userActionFeaturesRepositoryProvider,
      Provider<FundingRepository> fundingRepositoryProvider,
      Provider<CrashDetectionErrorReporter> crashDetectionErrorReporterProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<CrashDetection> crashDetectionProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SafetySetupCompletedViewModel_Factory(safetySharedPreferencesProvider, safetyRepositoryProvider, savedStateHandleProvider, settingsProvider, familyManagerProvider, safetyFamilyRepositoryProvider, sosAnalyticsProvider, flsAnalyticsProvider, safetyContextProvider, analyticsProvider, userActionFeaturesRepositoryProvider, fundingRepositoryProvider, crashDetectionErrorReporterProvider, safetyProfileRepositoryProvider, locationTrackingManagerProvider, crashDetectionProvider, schedulersProvider);
  }

  // Takes resolved values rather than providers, so a caller holding its own instances, such as a
  // specific SavedStateHandle, can build the view model directly. The parameter order mirrors the
  // view model constructor. Adding a dependency means updating the fields, the constructor,
  // create, get and this method together.
  public static SafetySetupCompletedViewModel newInstance(
      SafetySharedPreferences safetySharedPreferences, SafetyRepository safetyRepository,
      SavedStateHandle savedStateHandle, Settings settings, FamilyManager familyManager,
      SafetyFamilyRepository safetyFamilyRepository, SosAnalytics sosAnalytics,
      FamilyLocationSharingAnalytics familyLocationSharingAnalytics, SafetyContext safetyContext,
      Analytics analytics, UserActionFeaturesRepository userActionFeaturesRepository,
      FundingRepository fundingRepository,
      CrashDetectionErrorReporter crashDetectionErrorReporter,
      SafetyProfileRepository safetyProfileRepository,
      LocationTrackingManager locationTrackingManager, CrashDetection crashDetection,
      SchedulersProvider schedulersProvider) {
    // Each parameter is forwarded unchanged and in the same position, and no value is checked for
    // null here.
    return new SafetySetupCompletedViewModel(safetySharedPreferences, safetyRepository, savedStateHandle, settings, familyManager, safetyFamilyRepository, sosAnalytics, familyLocationSharingAnalytics, safetyContext, analytics, userActionFeaturesRepository, fundingRepository, crashDetectionErrorReporter, safetyProfileRepository, locationTrackingManager, crashDetection, schedulersProvider);
  }
}
