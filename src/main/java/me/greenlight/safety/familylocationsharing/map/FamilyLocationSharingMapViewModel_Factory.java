/*
 * Assembles FamilyLocationSharingMapViewModel from twelve dependencies: repositories for location
 * sharing, location and radar data, two preference stores, a pillbox state provider, a feature
 * toggle, funnel status, identity, address lookup, analytics and a coroutine dispatcher.
 * Construction keeps one Provider per dependency; get() resolves all twelve and forwards them to
 * newInstance, which calls the view model constructor with the same arguments in the same order.
 * Because arguments are matched by position, any change to the view model's constructor must be
 * mirrored in the field list, both factory signatures and both call sites.
 */
package me.greenlight.safety.familylocationsharing.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.analytics.HubAnalytics;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences;
import me.greenlight.safety.familylocationsharing.provider.AddressProvider;
import me.greenlight.safety.familylocationsharing.radar.FLSRadarRepository;
import me.greenlight.safety.familylocationsharing.repository.SafetyFamilyLocationSharingRepository;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;

/**
 * Creates the Family Location Sharing Map View Model from the necessary repositories and providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FamilyLocationSharingMapViewModel_Factory implements Factory<FamilyLocationSharingMapViewModel> {
  // Providers are stored instead of values so that nothing is resolved when the factory is built,
  // only when get() runs.
  private final Provider<SafetyFamilyLocationSharingRepository> flsRepositoryProvider;

  private final Provider<SafetyLocationRepository> locationRepositoryProvider;

  private final Provider<FLSRadarRepository> flsRadarRepositoryProvider;

  private final Provider<FamilyLocationSharingPreferences> flsPreferencesProvider;

  // Its factory in this package takes no dependencies and makes a new object on each get().
  private final Provider<LocatedPillboxStateProvider> locatedPillboxStateProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<AddressProvider> addressProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<HubAnalytics> hubAnalyticsProvider;

  // Passed last to the view model; tests can hand newInstance their own dispatcher instead of
  // going through this Provider.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Arguments arrive in the same order as the view model constructor's parameters and are kept as
  // they are; no Provider is called here.
  public FamilyLocationSharingMapViewModel_Factory(
      Provider<SafetyFamilyLocationSharingRepository> flsRepositoryProvider,
      Provider<SafetyLocationRepository> locationRepositoryProvider,
      Provider<FLSRadarRepository> flsRadarRepositoryProvider,
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<LocatedPillboxStateProvider> locatedPillboxStateProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<IdentityProvider> identityProvider, Provider<AddressProvider> addressProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<HubAnalytics> hubAnalyticsProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each Provider is stored by reference with no null check, so a null Provider only fails later
    // when get() reaches it.
    this.flsRepositoryProvider = flsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.flsRadarRepositoryProvider = flsRadarRepositoryProvider;
    this.flsPreferencesProvider = flsPreferencesProvider;
    this.locatedPillboxStateProvider = locatedPillboxStateProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.funnelStatusProvider = funnelStatusProvider;
    this.identityProvider = identityProvider;
    this.addressProvider = addressProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.hubAnalyticsProvider = hubAnalyticsProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public FamilyLocationSharingMapViewModel get() {
    // Every Provider is called once per get(), left to right, so one view model costs twelve
    // lookups and each call builds a separate view model; an exception from any Provider aborts
    // before the constructor runs.
    return newInstance(flsRepositoryProvider.get(), locationRepositoryProvider.get(), flsRadarRepositoryProvider.get(), flsPreferencesProvider.get(), locatedPillboxStateProvider.get(), safetyFeatureToggleProvider.get(), funnelStatusProvider.get(), identityProvider.get(), addressProvider.get(), safetySharedPreferencesProvider.get(), hubAnalyticsProvider.get(), dispatcherProvider.get());
  }

  // Static entry point equivalent to the constructor, used where the graph wires this factory.
  public static FamilyLocationSharingMapViewModel_Factory create(
      Provider<SafetyFamilyLocationSharingRepository> flsRepositoryProvider,
      Provider<SafetyLocationRepository> locationRepositoryProvider,
      Provider<FLSRadarRepository> flsRadarRepositoryProvider,
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<LocatedPillboxStateProvider> locatedPillboxStateProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider, Provider<IdentityProvider> identityProvider,
      Provider<AddressProvider> addressProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<HubAnalytics> hubAnalyticsProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new FamilyLocationSharingMapViewModel_Factory(flsRepositoryProvider, locationRepositoryProvider, flsRadarRepositoryProvider, flsPreferencesProvider, locatedPillboxStateProvider, safetyFeatureToggleProvider, funnelStatusProvider, identityProvider, addressProvider, safetySharedPreferencesProvider, hubAnalyticsProvider, dispatcherProvider);
  }

  // Builds the view model from ready values without Providers, which suits tests and callers that
  // already hold the dependencies; argument order must match the constructor exactly.
  public static FamilyLocationSharingMapViewModel newInstance(
      SafetyFamilyLocationSharingRepository flsRepository,
      SafetyLocationRepository locationRepository, FLSRadarRepository flsRadarRepository,
      FamilyLocationSharingPreferences flsPreferences,
      LocatedPillboxStateProvider locatedPillboxStateProvider,
      SafetyFeatureToggle safetyFeatureToggle, FunnelStatus funnelStatus,
      IdentityProvider identityProvider, AddressProvider addressProvider,
      SafetySharedPreferences safetySharedPreferences, HubAnalytics hubAnalytics,
      CoroutineDispatcher dispatcher) {
    return new FamilyLocationSharingMapViewModel(flsRepository, locationRepository, flsRadarRepository, flsPreferences, locatedPillboxStateProvider, safetyFeatureToggle, funnelStatus, identityProvider, addressProvider, safetySharedPreferences, hubAnalytics, dispatcher);
  }
}
