/*
 * Builds SearchStoreViewModel instances from a search id supplied by the caller, plus a
 * repository, location provider, analytics and logger. The four providers are captured at
 * construction and each is asked for its instance on every get. Two view models made by one
 * factory can therefore receive separate repository or location objects whenever those providers
 * hand out new ones.
 */
package me.greenlight.ssg.spend.control.search;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.SpendRepository;
import me.greenlight.ssg.spend.util.LocationProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchStoreViewModel_Factory {
  private final Provider<SpendRepository> repositoryProvider;

  // Unlike the other fields, its name has no Provider suffix, but it is also a provider. It is
  // queried for a LocationProvider on each get.
  private final Provider<LocationProvider> locationProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SearchStoreViewModel_Factory(Provider<SpendRepository> repositoryProvider,
      Provider<LocationProvider> locationProvider, Provider<Analytics> analyticsProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationProvider = locationProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public SearchStoreViewModel get(String searchId) {
    // Every dependency is fetched at call time, so a change in what a provider returns affects
    // only view models created after it.
    return newInstance(searchId, repositoryProvider.get(), locationProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static SearchStoreViewModel_Factory create(
      Provider<SpendRepository> repositoryProvider, Provider<LocationProvider> locationProvider,
      Provider<Analytics> analyticsProvider, Provider<SsgLogger> loggerProvider) {
    return new SearchStoreViewModel_Factory(repositoryProvider, locationProvider, analyticsProvider, loggerProvider);
  }

  public static SearchStoreViewModel newInstance(String searchId, SpendRepository repository,
      LocationProvider locationProvider, Analytics analytics, SsgLogger logger) {
    return new SearchStoreViewModel(searchId, repository, locationProvider, analytics, logger);
  }
}
