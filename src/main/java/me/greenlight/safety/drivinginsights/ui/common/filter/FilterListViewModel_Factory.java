/*
 * Builds FilterListViewModel for Dagger from six providers: two preference stores, the trips
 * repository, filter analytics, identity and hub analytics. The constructor and create only keep
 * the providers. get resolves all six in field order and hands them to newInstance, which invokes
 * the view model constructor. Each get produces a separate view model, and the scope of each
 * dependency is left to its provider.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.analytics.HubAnalytics;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.drivinginsights.DrivingInsightsSharedPreferences;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;

public final class FilterListViewModel_Factory implements Factory<FilterListViewModel> {
  private final Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  /**
   * This provider yields the screen-specific FilterListAnalytics, not the platform Analytics type
   * that FilterListAnalytics wraps. HubAnalytics arrives through a separate provider.
   */
  private final Provider<FilterListAnalytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<HubAnalytics> hubAnalyticsProvider;

  public FilterListViewModel_Factory(
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<FilterListAnalytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<HubAnalytics> hubAnalyticsProvider) {
    this.drivingInsightsSharedPreferencesProvider = drivingInsightsSharedPreferencesProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
    this.hubAnalyticsProvider = hubAnalyticsProvider;
  }

  @Override
  public FilterListViewModel get() {
    // All six providers are called left to right on every invocation. If any of them throws, no
    // view model is created.
    return newInstance(drivingInsightsSharedPreferencesProvider.get(), safetySharedPreferencesProvider.get(), tripsRepositoryProvider.get(), analyticsProvider.get(), identityProvider.get(), hubAnalyticsProvider.get());
  }

  public static FilterListViewModel_Factory create(
      Provider<DrivingInsightsSharedPreferences> drivingInsightsSharedPreferencesProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<TripsRepository> tripsRepositoryProvider,
      Provider<FilterListAnalytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<HubAnalytics> hubAnalyticsProvider) {
    return new FilterListViewModel_Factory(drivingInsightsSharedPreferencesProvider, safetySharedPreferencesProvider, tripsRepositoryProvider, analyticsProvider, identityProvider, hubAnalyticsProvider);
  }

  /**
   * Builds the view model directly from dependencies already held. Keep the parameter order in
   * step with FilterListViewModel's constructor and with get above.
   */
  public static FilterListViewModel newInstance(
      DrivingInsightsSharedPreferences drivingInsightsSharedPreferences,
      SafetySharedPreferences safetySharedPreferences, TripsRepository tripsRepository,
      FilterListAnalytics analytics, IdentityProvider identityProvider,
      HubAnalytics hubAnalytics) {
    return new FilterListViewModel(drivingInsightsSharedPreferences, safetySharedPreferences, tripsRepository, analytics, identityProvider, hubAnalytics);
  }
}
