/*
 * Produces EditGoalViewModel objects from a saveId and goalId given at runtime, plus a
 * SaveRepository and SsgLogger drawn from providers. get() resolves the providers on each call and
 * delegates to newInstance, which calls the constructor with the arguments in the same order.
 */
package me.greenlight.ssg.save.goal.edit;

import javax.inject.Provider;

import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.save.data.SaveRepository;

public final class EditGoalViewModel_Factory {
  private final Provider<SaveRepository> repositoryProvider;

  private final Provider<SsgLogger> loggerProvider;

  public EditGoalViewModel_Factory(Provider<SaveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  public EditGoalViewModel get(String saveId, String goalId) {
    // The two ids are positional Strings, saveId first and then goalId; swapping them would still
    // compile without error.
    return newInstance(saveId, goalId, repositoryProvider.get(), loggerProvider.get());
  }

  public static EditGoalViewModel_Factory create(Provider<SaveRepository> repositoryProvider,
      Provider<SsgLogger> loggerProvider) {
    return new EditGoalViewModel_Factory(repositoryProvider, loggerProvider);
  }

  public static EditGoalViewModel newInstance(String saveId, String goalId,
      SaveRepository repository, SsgLogger logger) {
    return new EditGoalViewModel(saveId, goalId, repository, logger);
  }
}
