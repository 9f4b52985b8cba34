/*
 * Creates TripDetailViewModel objects for Dagger from ten dependencies. The constructor or
 * create() stores one Provider for each dependency without reading any of them. Each get() then
 * asks all ten providers for a value and passes the results to newInstance. newInstance forwards
 * them, in the same order, to the view model's constructor. Callers that already hold built
 * dependencies can call newInstance directly and skip the providers entirely.
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.ActiveUserImageProvider;
import me.greenlight.safety.core.providers.FamilyUserProvider;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.drivinginsights.util.FamilyUserInfoProvider;

public final class TripDetailViewModel_Factory implements Factory<TripDetailViewModel> {
  /**
   * Each field holds a Provider rather than the dependency itself, so nothing is resolved until
   * get() runs.
   */
  private final Provider<UnsafeEventsDataProvider> eventDataProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<FamilyUserInfoProvider> familyUserInfoProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<ActiveUserImageProvider> activeUserImageProvider;

  private final Provider<TripDetailAnalytics> tripDetailAnalyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * SavedStateHandle is the last parameter on every path. The order must stay the same across the
   * constructor, create(), get() and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TripDetailViewModel_Factory(Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<FamilyUserInfoProvider> familyUserInfoProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ActiveUserImageProvider> activeUserImageProvider,
      Provider<TripDetailAnalytics> tripDetailAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only stores references. No provider is invoked here, so building the factory cannot fail
    // because of a dependency.
    this.eventDataProvider = eventDataProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.familyUserInfoProvider = familyUserInfoProvider;
    this.familyUserProvider = familyUserProvider;
    this.identityProvider = identityProvider;
    this.activeUserImageProvider = activeUserImageProvider;
    this.tripDetailAnalyticsProvider = tripDetailAnalyticsProvider;
    this.resourceProvider = resourceProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TripDetailViewModel get() {
    // Java evaluates these ten get() calls left to right, in constructor parameter order. If one
    // provider throws, the providers after it are never read and no view model is built. On
    // success, each call returns a new TripDetailViewModel.
    return newInstance(eventDataProvider.get(), tripsRepositoryProvider.get(), safetyFamilyRepositoryProvider.get(), familyUserInfoProvider.get(), familyUserProvider.get(), identityProvider.get(), activeUserImageProvider.get(), tripDetailAnalyticsProvider.get(), resourceProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor. It returns a fresh factory each time
   * rather than a shared one, because the factory carries per-binding providers.
   */
  public static TripDetailViewModel_Factory create(
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<FamilyUserInfoProvider> familyUserInfoProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<ActiveUserImageProvider> activeUserImageProvider,
      Provider<TripDetailAnalytics> tripDetailAnalyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new TripDetailViewModel_Factory(eventDataProvider, tripsRepositoryProvider, safetyFamilyRepositoryProvider, familyUserInfoProvider, familyUserProvider, identityProvider, activeUserImageProvider, tripDetailAnalyticsProvider, resourceProvider, savedStateHandleProvider);
  }

  /**
   * Takes dependencies that are already resolved and hands them unchanged to the
   * TripDetailViewModel constructor. get() goes through here, so both paths build the view model
   * the same way.
   */
  public static TripDetailViewModel newInstance(UnsafeEventsDataProvider eventDataProvider,
      TripsRepository tripsRepository, SafetyFamilyRepository safetyFamilyRepository,
      FamilyUserInfoProvider familyUserInfoProvider, FamilyUserProvider familyUserProvider,
      IdentityProvider identityProvider, ActiveUserImageProvider activeUserImageProvider,
      TripDetailAnalytics tripDetailAnalytics, ResourceProvider resourceProvider,
      SavedStateHandle savedStateHandle) {
    return new TripDetailViewModel(eventDataProvider, tripsRepository, safetyFamilyRepository, familyUserInfoProvider, familyUserProvider, identityProvider, activeUserImageProvider, tripDetailAnalytics, resourceProvider, savedStateHandle);
  }
}
