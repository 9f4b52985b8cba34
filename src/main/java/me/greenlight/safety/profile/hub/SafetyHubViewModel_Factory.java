package me.greenlight.safety.profile.hub;

import androidx.lifecycle.SavedStateHandle;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.providers.ActiveUserImageProvider;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase;
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationsRepository;
import me.greenlight.safety.profile.SafetyProfileSharedPreferences;
import me.greenlight.safety.profile.presentation.analytics.SafetyHubAnalytics;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;
import me.greenlight.safety.profile.ui.infinitypromo.InfinityPromoBenefitsProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SafetyHubViewModel_Factory implements Factory<SafetyHubViewModel> {
  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<ActiveUserImageProvider> activeUserImageProviderProvider;

  private final Provider<IdentityProvider> identityProviderProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider;

  private final Provider<ResourceProvider> resourcesProviderProvider;

  private final Provider<SafetyHubAnalytics> analyticsProvider;

  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  private final Provider<InfinityPromoBenefitsProvider> benefitsProviderProvider;

  private final Provider<FeatureToggleProvider> featureToggleProviderProvider;

  private final Provider<UpdateTripsUseCase> updateTripsUseCaseProvider;

  private final Provider<LocationInfoStatusProvider> locationInfoStatusProviderProvider;

  private final Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public SafetyHubViewModel_Factory(
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<ActiveUserImageProvider> activeUserImageProviderProvider,
      Provider<IdentityProvider> identityProviderProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider,
      Provider<ResourceProvider> resourcesProviderProvider,
      Provider<SafetyHubAnalytics> analyticsProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<InfinityPromoBenefitsProvider> benefitsProviderProvider,
      Provider<FeatureToggleProvider> featureToggleProviderProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<LocationInfoStatusProvider> locationInfoStatusProviderProvider,
      Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.activeUserImageProviderProvider = activeUserImageProviderProvider;
    this.identityProviderProvider = identityProviderProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyProfileSharedPreferencesProvider = safetyProfileSharedPreferencesProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.benefitsProviderProvider = benefitsProviderProvider;
    this.featureToggleProviderProvider = featureToggleProviderProvider;
    this.updateTripsUseCaseProvider = updateTripsUseCaseProvider;
    this.locationInfoStatusProviderProvider = locationInfoStatusProviderProvider;
    this.safetyFamilyLocationsRepositoryProvider = safetyFamilyLocationsRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SafetyHubViewModel get() {
    return newInstance(safetyFamilyRepositoryProvider.get(), activeUserImageProviderProvider.get(), identityProviderProvider.get(), safetyFeatureToggleProvider.get(), safetyFeatureStatusReporterProvider.get(), safetySharedPreferencesProvider.get(), safetyProfileSharedPreferencesProvider.get(), resourcesProviderProvider.get(), analyticsProvider.get(), safetyProfileRepositoryProvider.get(), benefitsProviderProvider.get(), featureToggleProviderProvider.get(), updateTripsUseCaseProvider.get(), locationInfoStatusProviderProvider.get(), safetyFamilyLocationsRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static SafetyHubViewModel_Factory create(
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<ActiveUserImageProvider> activeUserImageProviderProvider,
      Provider<IdentityProvider> identityProviderProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider,
      Provider<ResourceProvider> resourcesProviderProvider,
      Provider<SafetyHubAnalytics> analyticsProvider,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<InfinityPromoBenefitsProvider> benefitsProviderProvider,
      Provider<FeatureToggleProvider> featureToggleProviderProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<LocationInfoStatusProvider> locationInfoStatusProviderProvider,
      Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SafetyHubViewModel_Factory(safetyFamilyRepositoryProvider, activeUserImageProviderProvider, identityProviderProvider, safetyFeatureToggleProvider, safetyFeatureStatusReporterProvider, safetySharedPreferencesProvider, safetyProfileSharedPreferencesProvider, resourcesProviderProvider, analyticsProvider, safetyProfileRepositoryProvider, benefitsProviderProvider, featureToggleProviderProvider, updateTripsUseCaseProvider, locationInfoStatusProviderProvider, safetyFamilyLocationsRepositoryProvider, savedStateHandleProvider);
  }

  public static SafetyHubViewModel newInstance(SafetyFamilyRepository safetyFamilyRepository, ActiveUserImageProvider activeUserImageProvider, IdentityProvider identityProvider, SafetyFeatureToggle safetyFeatureToggle, SafetyFeatureStatusReporter safetyFeatureStatusReporter, SafetySharedPreferences safetySharedPreferences, SafetyProfileSharedPreferences safetyProfileSharedPreferences, ResourceProvider resourcesProvider, SafetyHubAnalytics analytics, SafetyProfileRepository safetyProfileRepository, InfinityPromoBenefitsProvider benefitsProvider, FeatureToggleProvider featureToggleProvider, UpdateTripsUseCase updateTripsUseCase, LocationInfoStatusProvider locationInfoStatusProvider, SafetyFamilyLocationsRepository safetyFamilyLocationsRepository, SavedStateHandle savedStateHandle) {
    return new SafetyHubViewModel(safetyFamilyRepository, activeUserImageProvider, identityProvider, safetyFeatureToggle, safetyFeatureStatusReporter, safetySharedPreferences, safetyProfileSharedPreferences, resourcesProvider, analytics, safetyProfileRepository, benefitsProvider, featureToggleProvider, updateTripsUseCase, locationInfoStatusProvider, safetyFamilyLocationsRepository, savedStateHandle);
  }
}
