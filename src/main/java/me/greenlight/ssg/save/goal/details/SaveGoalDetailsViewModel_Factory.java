/*
 * Builds SaveGoalDetailsViewModel objects from two runtime identifiers, a saveId and a goalId,
 * plus a SaveRepository, Analytics and SsgLogger resolved from providers. get() reads the three
 * providers at call time and passes everything to newInstance, and create() just stores the
 * providers for later use.
 */
package me.greenlight.ssg.save.goal.details;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.ssg.SsgLogger;
import me.greenlight.ssg.save.data.SaveRepository;

public final class SaveGoalDetailsViewModel_Factory {
  private final Provider<SaveRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SsgLogger> loggerProvider;

  public SaveGoalDetailsViewModel_Factory(Provider<SaveRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<SsgLogger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  public SaveGoalDetailsViewModel get(String saveId, String goalId) {
    // Both identifiers are Strings passed by position, saveId first and then goalId; swapping them
    // still compiles but would give the view model the wrong ids.
    return newInstance(saveId, goalId, repositoryProvider.get(), analyticsProvider.get(), loggerProvider.get());
  }

  public static SaveGoalDetailsViewModel_Factory create(
      Provider<SaveRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SsgLogger> loggerProvider) {
    return new SaveGoalDetailsViewModel_Factory(repositoryProvider, analyticsProvider, loggerProvider);
  }

  /**
   * Static entry point for callers that already hold every dependency; it skips the providers
   * entirely.
   */
  public static SaveGoalDetailsViewModel newInstance(String saveId, String goalId,
      SaveRepository repository, Analytics analytics, SsgLogger logger) {
    return new SaveGoalDetailsViewModel(saveId, goalId, repository, analytics, logger);
  }
}
