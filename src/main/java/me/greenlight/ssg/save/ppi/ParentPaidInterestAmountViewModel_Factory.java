/*
 * Builds ParentPaidInterestAmountViewModel objects from a runtime saveId together with a
 * SaveRepository and an SsgLogger taken from providers. get(saveId) pulls both providers at call
 * time and passes the lot to newInstance, and create() only stores the providers for later use.
 */
package me.greenlight.ssg.save.ppi;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.save.data.SaveRepository;

public final class ParentPaidInterestAmountViewModel_Factory {
  private final Provider<SaveRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public ParentPaidInterestAmountViewModel_Factory(Provider<SaveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call queries the providers again, so two view models get whatever the providers return at
   * each moment.
   */
  public ParentPaidInterestAmountViewModel get(String saveId) {
    return newInstance(saveId, repositoryProvider.get(), loggerProvider.get());
  }

  public static ParentPaidInterestAmountViewModel_Factory create(
      Provider<SaveRepository> repositoryProvider, Provider<SsgLogger> loggerProvider) {
    return new ParentPaidInterestAmountViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static ParentPaidInterestAmountViewModel newInstance(String saveId,
      SaveRepository repository, SsgLogger logger) {
    return new ParentPaidInterestAmountViewModel(saveId, repository, logger);
  }
}
