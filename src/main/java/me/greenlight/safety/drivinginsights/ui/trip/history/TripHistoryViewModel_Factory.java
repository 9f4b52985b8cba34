/*
 * Creates TripHistoryViewModel objects for Dagger from nine dependencies. The constructor or
 * create() stores one Provider per dependency and reads none of them. Each get() asks all nine
 * providers for a value and passes the results to newInstance, which forwards them in the same
 * order to the view model's constructor. newInstance can also be called directly with dependencies
 * that are already resolved.
 */
package me.greenlight.safety.drivinginsights.ui.trip.history;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.FamilyUserProvider;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;
import me.greenlight.safety.drivinginsights.ui.trip.detail.UnsafeEventsDataProvider;
import me.greenlight.safety.drivinginsights.util.FamilyUserInfoProvider;

public final class TripHistoryViewModel_Factory implements Factory<TripHistoryViewModel> {
  /**
   * Providers are kept unresolved until get(), so building this factory never touches the
   * dependencies.
   */
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  private final Provider<ResourceProvider> resourceProvider;

  /**
   * The UnsafeEventsDataProvider type is imported from the trip detail package. It is the same
   * type that TripDetailViewModel_Factory takes.
   */
  private final Provider<UnsafeEventsDataProvider> eventDataProvider;

  private final Provider<FamilyUserInfoProvider> familyUserInfoProvider;

  private final Provider<TripHistoryAnalytics> tripHistoryAnalyticsProvider;

  private final Provider<DateHelper> dateHelperProvider;

  /**
   * SavedStateHandle is the last parameter on every path. The order must stay the same across the
   * constructor, create(), get() and newInstance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public TripHistoryViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<FamilyUserInfoProvider> familyUserInfoProvider,
      Provider<TripHistoryAnalytics> tripHistoryAnalyticsProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.identityProvider = identityProvider;
    this.familyUserProvider = familyUserProvider;
    this.resourceProvider = resourceProvider;
    this.eventDataProvider = eventDataProvider;
    this.familyUserInfoProvider = familyUserInfoProvider;
    this.tripHistoryAnalyticsProvider = tripHistoryAnalyticsProvider;
    this.dateHelperProvider = dateHelperProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public TripHistoryViewModel get() {
    // Java evaluates these nine get() calls left to right, in constructor parameter order. If one
    // provider throws, the providers after it are never read and no view model is built. On
    // success, each call returns a new TripHistoryViewModel.
    return newInstance(tripsRepositoryProvider.get(), identityProvider.get(), familyUserProvider.get(), resourceProvider.get(), eventDataProvider.get(), familyUserInfoProvider.get(), tripHistoryAnalyticsProvider.get(), dateHelperProvider.get(), savedStateHandleProvider.get());
  }

  public static TripHistoryViewModel_Factory create(
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<UnsafeEventsDataProvider> eventDataProvider,
      Provider<FamilyUserInfoProvider> familyUserInfoProvider,
      Provider<TripHistoryAnalytics> tripHistoryAnalyticsProvider,
      Provider<DateHelper> dateHelperProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Returns a new factory on each call instead of a shared instance, because every factory
    // carries its own providers.
    return new TripHistoryViewModel_Factory(tripsRepositoryProvider, identityProvider, familyUserProvider, resourceProvider, eventDataProvider, familyUserInfoProvider, tripHistoryAnalyticsProvider, dateHelperProvider, savedStateHandleProvider);
  }

  public static TripHistoryViewModel newInstance(TripsRepository tripsRepository,
      IdentityProvider identityProvider, FamilyUserProvider familyUserProvider,
      ResourceProvider resourceProvider, UnsafeEventsDataProvider eventDataProvider,
      FamilyUserInfoProvider familyUserInfoProvider,
      TripHistoryAnalytics tripHistoryAnalytics, DateHelper dateHelper,
      SavedStateHandle savedStateHandle) {
    // Forwards the resolved dependencies unchanged to the TripHistoryViewModel constructor. get()
    // goes through here, so both paths build the view model the same way.
    return new TripHistoryViewModel(tripsRepository, identityProvider, familyUserProvider, resourceProvider, eventDataProvider, familyUserInfoProvider, tripHistoryAnalytics, dateHelper, savedStateHandle);
  }
}
