/*
 * Builds TripCardViewModel instances for Dagger from thirteen dependencies: trip data, user
 * identity and family membership, two analytics sinks, unsafe-event data, map images, trip
 * ownership, a feature toggle, button visibility rules and shared preferences. The factory keeps
 * one Provider per dependency. get resolves every Provider and passes the values to newInstance,
 * which forwards them to the view model constructor. The parameter order is the same in the
 * constructor, create, get and newInstance, and it must stay in line with TripCardViewModel's
 * constructor whenever a dependency is added or removed.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.analytics.HubAnalytics;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.providers.FamilyUserProvider;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.drivinginsights.ui.trip.detail.UnsafeEventsDataProvider;

public final class TripCardViewModel_Factory implements Factory<TripCardViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  /**
   * DvpAnalytics has its own factory in this package. Which Provider arrives here is decided where
   * this factory is created.
   */
  private final Provider<DvpAnalytics> dvpAnalyticsProvider;

  private final Provider<TripCardButtonVisibilityProvider> tripCardButtonVisibilityProvider;

  private final Provider<UnsafeEventsDataProvider> eventDataProvider;

  /**
   * Typed as the MapImageProvider abstraction, not MapImageProviderImpl, so the binding graph
   * chooses the implementation the view model receives.
   */
  private final Provider<MapImageProvider> mapImageProvider;

  /**
   * TripOwnerDataProvider is built from IdentityProvider and FamilyUserProvider, which this view
   * model also receives directly. Whether both paths see the same objects depends on how those
   * bindings are scoped.
   */
  private final Provider<TripOwnerDataProvider> tripOwnerDataProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<HubAnalytics> hubAnalyticsProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  /**
   * Only stores the Providers and resolves none of them, so building the factory is cheap and no
   * dependency is looked up until get.
   */
  public TripCardViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<DvpAnalytics> dvpAnalyticsProvider,
      Provider<TripCardButtonVisibilityProvider> tripCardButtonVisibilityProvider,
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<MapImageProvider> mapImageProvider,
      Provider<TripOwnerDataProvider> tripOwnerDataProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<HubAnalytics> hubAnalyticsProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.identityProvider = identityProvider;
    this.resourceProvider = resourceProvider;
    this.familyUserProvider = familyUserProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.dvpAnalyticsProvider = dvpAnalyticsProvider;
    this.tripCardButtonVisibilityProvider = tripCardButtonVisibilityProvider;
    this.eventDataProvider = eventDataProvider;
    this.mapImageProvider = mapImageProvider;
    this.tripOwnerDataProvider = tripOwnerDataProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.hubAnalyticsProvider = hubAnalyticsProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
  }

  @Override
  public TripCardViewModel get() {
    // Java evaluates the arguments left to right, so all thirteen Providers are resolved in
    // declaration order before the constructor runs. If any Provider throws, the exception
    // propagates and no view model is returned.
    return newInstance(tripsRepositoryProvider.get(), identityProvider.get(), resourceProvider.get(), familyUserProvider.get(), safetyFamilyRepositoryProvider.get(), dvpAnalyticsProvider.get(), tripCardButtonVisibilityProvider.get(), eventDataProvider.get(), mapImageProvider.get(), tripOwnerDataProvider.get(), safetyFeatureToggleProvider.get(), hubAnalyticsProvider.get(), safetySharedPreferencesProvider.get());
  }

  /**
   * Static way to wire this factory from its thirteen Providers; it only forwards them to the
   * constructor.
   */
  public static TripCardViewModel_Factory create(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<DvpAnalytics> dvpAnalyticsProvider,
      Provider<TripCardButtonVisibilityProvider> tripCardButtonVisibilityProvider,
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<MapImageProvider> mapImageProvider,
      Provider<TripOwnerDataProvider> tripOwnerDataProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<HubAnalytics> hubAnalyticsProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider) {
    return new TripCardViewModel_Factory(tripsRepositoryProvider, identityProvider, resourceProvider, familyUserProvider, safetyFamilyRepositoryProvider, dvpAnalyticsProvider, tripCardButtonVisibilityProvider, eventDataProvider, mapImageProvider, tripOwnerDataProvider, safetyFeatureToggleProvider, hubAnalyticsProvider, safetySharedPreferencesProvider);
  }

  /**
   * Builds a view model straight from resolved values without going through any Provider.
   * Arguments must follow the same order as the view model constructor.
   */
  public static TripCardViewModel newInstance(TripsRepository tripsRepository,
      IdentityProvider identityProvider, ResourceProvider resourceProvider,
      FamilyUserProvider familyUserProvider, SafetyFamilyRepository safetyFamilyRepository,
      DvpAnalytics dvpAnalytics,
      TripCardButtonVisibilityProvider tripCardButtonVisibilityProvider,
      UnsafeEventsDataProvider eventDataProvider, MapImageProvider mapImageProvider,
      TripOwnerDataProvider tripOwnerDataProvider, SafetyFeatureToggle safetyFeatureToggle,
      HubAnalytics hubAnalytics, SafetySharedPreferences safetySharedPreferences) {
    return new TripCardViewModel(tripsRepository, identityProvider, resourceProvider, familyUserProvider, safetyFamilyRepository, dvpAnalytics, tripCardButtonVisibilityProvider, eventDataProvider, mapImageProvider, tripOwnerDataProvider, safetyFeatureToggle, hubAnalytics, safetySharedPreferences);
  }
}
