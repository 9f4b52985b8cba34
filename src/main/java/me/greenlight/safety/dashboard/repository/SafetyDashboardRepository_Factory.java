/*
 * Supplies SafetyDashboardRepository instances to Dagger from three providers: the feature toggle,
 * the family location sharing repository and the crash detection settings. The providers are
 * stored at construction and left untouched until get, which resolves each one and passes the
 * results to newInstance. create wraps the providers the same way the constructor does.
 * newInstance lets a caller build the repository directly from values it has already resolved.
 */
package me.greenlight.safety.dashboard.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationSharingRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SafetyDashboardRepository_Factory implements Factory<SafetyDashboardRepository> {
  // The provider fields are final and read only inside get, so one factory can serve any number of
  // get calls.
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<SafetyFamilyLocationSharingRepository> safetyFlsRepositoryProvider;

  private final Provider<CrashDetectionSettings> crashDetectionSettingsProvider;

  public SafetyDashboardRepository_Factory(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetyFamilyLocationSharingRepository> safetyFlsRepositoryProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider) {
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.safetyFlsRepositoryProvider = safetyFlsRepositoryProvider;
    this.crashDetectionSettingsProvider = crashDetectionSettingsProvider;
  }

  @Override
  public SafetyDashboardRepository get() {
    // Resolution follows the constructor parameters: toggle, then location sharing repository,
    // then crash detection settings. A provider that throws stops the later ones from being asked,
    // and no repository is built.
    return newInstance(safetyFeatureToggleProvider.get(), safetyFlsRepositoryProvider.get(), crashDetectionSettingsProvider.get());
  }

  public static SafetyDashboardRepository_Factory create(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetyFamilyLocationSharingRepository> safetyFlsRepositoryProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider) {
    return new SafetyDashboardRepository_Factory(safetyFeatureToggleProvider, safetyFlsRepositoryProvider, crashDetectionSettingsProvider);
  }

  public static SafetyDashboardRepository newInstance(SafetyFeatureToggle safetyFeatureToggle,
      SafetyFamilyLocationSharingRepository safetyFlsRepository,
      CrashDetectionSettings crashDetectionSettings) {
    return new SafetyDashboardRepository(safetyFeatureToggle, safetyFlsRepository, crashDetectionSettings);
  }
}
