/*
 * Builds a GiveDashboardViewModel from a donation id supplied by the caller, plus a repository and
 * a logger taken from providers.
 */
package me.greenlight.ssg.give.dashboard;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.give.data.GiveRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveDashboardViewModel_Factory {
  private final Provider<GiveRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public GiveDashboardViewModel_Factory(Provider<GiveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // The id is given per call, while the repository and logger are fetched from their providers on
  // each call. With the component's wiring, the logger is shared but each view model gets its own
  // repository.
  public GiveDashboardViewModel get(String donationId) {
    return newInstance(donationId, repositoryProvider.get(), loggerProvider.get());
  }

  public static GiveDashboardViewModel_Factory create(
      Provider<GiveRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new GiveDashboardViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static GiveDashboardViewModel newInstance(String donationId, GiveRepository repository,
      SsgLogger logger) {
    return new GiveDashboardViewModel(donationId, repository, logger);
  }
}
