/*
 * Creates AddGoalViewModel objects that need a saveId known only at runtime, together with a
 * SaveRepository and an SsgLogger taken from providers. get(saveId) resolves both providers when
 * it is called and forwards everything to newInstance, the one place here where the constructor is
 * invoked.
 */
package me.greenlight.ssg.save.goal.add;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.save.data.SaveRepository;

public final class AddGoalViewModel_Factory {
  private final Provider<SaveRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public AddGoalViewModel_Factory(Provider<SaveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * saveId is passed through unchanged, and both providers are queried again for each view model
   * that is built.
   */
  public AddGoalViewModel get(String saveId) {
    return newInstance(saveId, repositoryProvider.get(), loggerProvider.get());
  }

  public static AddGoalViewModel_Factory create(Provider<SaveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    return new AddGoalViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static AddGoalViewModel newInstance(String saveId, SaveRepository repository,
      SsgLogger logger) {
    return new AddGoalViewModel(saveId, repository, logger);
  }
}
