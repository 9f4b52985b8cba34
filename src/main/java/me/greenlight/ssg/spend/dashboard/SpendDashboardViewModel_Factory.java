/*
 * Builds SpendDashboardViewModel instances from an account id and a SavedStateHandle supplied by
 * the caller. A repository and a logger are drawn from providers at call time.
 */
package me.greenlight.ssg.spend.dashboard;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.spend.SpendRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SpendDashboardViewModel_Factory {
  private final Provider<SpendRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SpendDashboardViewModel_Factory(Provider<SpendRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // The SavedStateHandle passes through as given. Only the repository and the logger come from
  // this factory, and both providers are queried again for every view model built.
  public SpendDashboardViewModel get(String accountId, SavedStateHandle savedState) {
    return newInstance(accountId, savedState, repositoryProvider.get(), loggerProvider.get());
  }

  public static SpendDashboardViewModel_Factory create(
      Provider<SpendRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new SpendDashboardViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static SpendDashboardViewModel newInstance(String accountId, SavedStateHandle savedState,
      SpendRepository repository, SsgLogger logger) {
    return new SpendDashboardViewModel(accountId, savedState, repository, logger);
  }
}
