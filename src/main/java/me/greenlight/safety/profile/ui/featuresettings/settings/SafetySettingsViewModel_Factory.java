/*
 * Builds SafetySettingsViewModel objects from eight providers, among them the
 * SafetyProfileRepository, the SafetySettingsAnalytics and a SavedStateHandle. The constructor and
 * create() store the providers; get() resolves each one in declaration order and passes the values
 * to newInstance, which calls the view model constructor. The view model's repository and
 * analytics are themselves objects of the kind SafetyProfileRepository_Factory and
 * SafetySettingsAnalytics_Factory build, so resolving this view model also builds those, with
 * their own dependencies, whenever their providers are not shared.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.profile.SafetyProfileSharedPreferences;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

public final class SafetySettingsViewModel_Factory implements Factory<SafetySettingsViewModel> {
  /**
   * Provider of the repository; its get() may build a full SafetyProfileRepository with all eleven
   * of its dependencies.
   */
  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<SafetySettingsAnalytics> safetySettingsAnalyticsProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider;

  /**
   * The SavedStateHandle is tied to a single view model instance, so this provider must yield the
   * handle for the view model being built, not a shared one.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SafetySettingsViewModel_Factory(
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetySettingsAnalytics> safetySettingsAnalyticsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.safetySettingsAnalyticsProvider = safetySettingsAnalyticsProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.identityProvider = identityProvider;
    this.safetyProfileSharedPreferencesProvider = safetyProfileSharedPreferencesProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Calls all eight providers on every call and returns a new view model; a failure or null from
   * any provider surfaces here, not when the factory is built.
   */
  @Override
  public SafetySettingsViewModel get() {
    return newInstance(safetyProfileRepositoryProvider.get(), safetyFeatureToggleProvider.get(), safetySettingsAnalyticsProvider.get(), safetyFeatureStatusReporterProvider.get(), safetyFamilyRepositoryProvider.get(), identityProvider.get(), safetyProfileSharedPreferencesProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static equivalent of the constructor; parameter order must match it exactly.
   */
  public static SafetySettingsViewModel_Factory create(
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetySettingsAnalytics> safetySettingsAnalyticsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SafetySettingsViewModel_Factory(safetyProfileRepositoryProvider, safetyFeatureToggleProvider, safetySettingsAnalyticsProvider, safetyFeatureStatusReporterProvider, safetyFamilyRepositoryProvider, identityProvider, safetyProfileSharedPreferencesProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from already resolved values, in constructor order, with no checks of
   * its own.
   */
  public static SafetySettingsViewModel newInstance(SafetyProfileRepository safetyProfileRepository,
      SafetyFeatureToggle safetyFeatureToggle, SafetySettingsAnalytics safetySettingsAnalytics,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      SafetyFamilyRepository safetyFamilyRepository, IdentityProvider identityProvider,
      SafetyProfileSharedPreferences safetyProfileSharedPreferences, SavedStateHandle savedStateHandle) {
    return new SafetySettingsViewModel(safetyProfileRepository, safetyFeatureToggle, safetySettingsAnalytics, safetyFeatureStatusReporter, safetyFamilyRepository, identityProvider, safetyProfileSharedPreferences, savedStateHandle);
  }
}
