/*
 * Builds HistoryViewModel instances for Dagger from four dependencies: the trips repository, the
 * driving-insights shared preferences, a coroutine dispatcher provider and a resource provider.
 * The factory keeps one Provider per dependency. On each get call it resolves every Provider and
 * passes the values to newInstance, which calls the view model constructor in that fixed argument
 * order. create is the static way to wrap the four Providers, and newInstance can also be called
 * directly with values that are already resolved.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider;
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<TripsRepository> tripsRepositoryProvider;

  private final Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider;

  private final Provider<CoroutineDispatcherProvider> dispatcherProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public HistoryViewModel_Factory(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.drivingInsightsSharedPreferencesProvider = drivingInsightsSharedPreferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public HistoryViewModel get() {
    return newInstance(tripsRepositoryProvider.get(), drivingInsightsSharedPreferencesProvider.get(), dispatcherProvider.get(), resourceProvider.get());
  }

  public static HistoryViewModel_Factory create(Provider<TripsRepository> tripsRepositoryProvider,
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<CoroutineDispatcherProvider> dispatcherProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new HistoryViewModel_Factory(tripsRepositoryProvider, drivingInsightsSharedPreferencesProvider, dispatcherProvider, resourceProvider);
  }

  public static HistoryViewModel newInstance(TripsRepository tripsRepository,
      DrivingInsightsSharedPreferences drivingInsightsSharedPreferences,
      CoroutineDispatcherProvider dispatcherProvider, ResourceProvider resourceProvider) {
    return new HistoryViewModel(tripsRepository, drivingInsightsSharedPreferences, dispatcherProvider, resourceProvider);
  }
}
