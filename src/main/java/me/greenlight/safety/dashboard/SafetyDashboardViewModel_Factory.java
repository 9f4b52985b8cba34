/*
 * Builds SafetyDashboardViewModel instances from twelve Dagger providers, one per constructor
 * argument. The constructor or create only stores the providers. Each get call resolves all twelve
 * and passes the values in constructor order to newInstance, which calls the ViewModel
 * constructor. newInstance can also be called directly with ready values.
 */
package me.greenlight.safety.dashboard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;
import me.greenlight.safety.dashboard.analytics.SafetyDashboardAnalytics;
import me.greenlight.safety.dashboard.repository.SafetyDashboardRepository;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SafetyDashboardViewModel_Factory implements Factory<SafetyDashboardViewModel> {
  // Holds a provider for the SavedStateHandle that the ViewModel receives; each get call asks it
  // for a handle again.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Despite its name, this provider supplies a FunnelStatus.
  private final Provider<FunnelStatus> funnelProvider;

  private final Provider<SafetyDashboardRepository> safetyDashboardRepositoryProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  // Supplies the FamilyLocationSharingAnalytics argument; the name is kept short as flsAnalytics.
  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<SafetyDashboardAnalytics> safetyDashboardAnalyticsProvider;

  private final Provider<CrashDetectionSettings> crashDetectionSettingsProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  // This field is a javax.inject.Provider of a ResourceProvider; the same pattern holds for
  // schedulersProvider below, which yields a SchedulersProvider.
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  // Stores the providers without calling them, so no dependency is created until get is called.
  public SafetyDashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FunnelStatus> funnelProvider,
      Provider<SafetyDashboardRepository> safetyDashboardRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SafetyDashboardAnalytics> safetyDashboardAnalyticsProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.funnelProvider = funnelProvider;
    this.safetyDashboardRepositoryProvider = safetyDashboardRepositoryProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.safetyDashboardAnalyticsProvider = safetyDashboardAnalyticsProvider;
    this.crashDetectionSettingsProvider = crashDetectionSettingsProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Each call creates a new ViewModel. The providers are called left to right as listed, and an
  // exception from any of them stops the call before the constructor runs.
  @Override
  public SafetyDashboardViewModel get() {
    return newInstance(savedStateHandleProvider.get(), funnelProvider.get(), safetyDashboardRepositoryProvider.get(), safetyFeatureStatusReporterProvider.get(), familyManagerProvider.get(), flsAnalyticsProvider.get(), safetyDashboardAnalyticsProvider.get(), crashDetectionSettingsProvider.get(), safetyFamilyRepositoryProvider.get(), safetyFeatureToggleProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  // Static counterpart of the constructor with the same twelve providers in the same order;
  // swapping two providers of different types here is a compile error.
  public static SafetyDashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<FunnelStatus> funnelProvider,
      Provider<SafetyDashboardRepository> safetyDashboardRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SafetyDashboardAnalytics> safetyDashboardAnalyticsProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<ResourceProvider> resourceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new SafetyDashboardViewModel_Factory(savedStateHandleProvider, funnelProvider, safetyDashboardRepositoryProvider, safetyFeatureStatusReporterProvider, familyManagerProvider, flsAnalyticsProvider, safetyDashboardAnalyticsProvider, crashDetectionSettingsProvider, safetyFamilyRepositoryProvider, safetyFeatureToggleProvider, resourceProvider, schedulersProvider);
  }

  // The argument order must match the SafetyDashboardViewModel constructor. Every parameter has a
  // different type, so a wrong order fails to compile rather than passing the wrong object.
  public static SafetyDashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      FunnelStatus funnelStatus, SafetyDashboardRepository safetyDashboardRepository,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, FamilyManager familyManager,
      FamilyLocationSharingAnalytics flsAnalytics,
      SafetyDashboardAnalytics safetyDashboardAnalytics,
      CrashDetectionSettings crashDetectionSettings,
      SafetyFamilyRepository safetyFamilyRepository, SafetyFeatureToggle safetyFeatureToggle,
      ResourceProvider resourceProvider, SchedulersProvider schedulersProvider) {
    return new SafetyDashboardViewModel(savedStateHandle, funnelStatus, safetyDashboardRepository, safetyFeatureStatusReporter, familyManager, flsAnalytics, safetyDashboardAnalytics, crashDetectionSettings, safetyFamilyRepository, safetyFeatureToggle, resourceProvider, schedulersProvider);
  }
}
