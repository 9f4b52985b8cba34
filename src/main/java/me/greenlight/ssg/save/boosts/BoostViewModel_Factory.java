/*
 * Builds BoostViewModel instances that mix caller-supplied arguments (goal id and boost type) with
 * a repository and logger taken from providers. The interface-backed wrapper
 * BoostViewModel_Factory_Impl delegates to get, which calls the static newInstance.
 */
package me.greenlight.ssg.save.boosts;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.save.data.SaveBoostRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BoostViewModel_Factory {
  private final Provider<SaveBoostRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public BoostViewModel_Factory(Provider<SaveBoostRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  // goalId and boostType come from the caller, while repository and logger are fetched from their
  // providers on every call. Each call therefore returns a new BoostViewModel.
  public BoostViewModel get(String goalId, BoostViewModel.BoostType boostType) {
    return newInstance(goalId, boostType, repositoryProvider.get(), loggerProvider.get());
  }

  public static BoostViewModel_Factory create(Provider<SaveBoostRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    return new BoostViewModel_Factory(repositoryProvider, loggerProvider);
  }

  // Passes its arguments straight to the constructor in the same order, with no checks, so null
  // arguments reach BoostViewModel unchanged.
  public static BoostViewModel newInstance(String goalId, BoostViewModel.BoostType boostType,
      SaveBoostRepository repository, SsgLogger logger) {
    return new BoostViewModel(goalId, boostType, repository, logger);
  }
}
