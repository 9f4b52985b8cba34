/*
 * Builds RecentChoresViewModel objects from a ReuseChoreRepository, Analytics and a
 * TaskFrequencyMapperUseCase. get fetches one value from each provider in that order and passes
 * them to newInstance, which only calls the constructor. create wraps the three providers in a new
 * factory. ReuseChoresViewModel_Factory takes the same three dependency types.
 */
package me.greenlight.earn.v2.reusechores.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository;
import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase;
import me.greenlight.platform.foundation.Analytics;

public final class RecentChoresViewModel_Factory implements Factory<RecentChoresViewModel> {
  /**
   * All three providers are kept as given and read only inside get.
   */
  private final Provider<ReuseChoreRepository> reuseChoreRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TaskFrequencyMapperUseCase> taskFrequencyMapperUseCaseProvider;

  public RecentChoresViewModel_Factory(
      Provider<ReuseChoreRepository> reuseChoreRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TaskFrequencyMapperUseCase> taskFrequencyMapperUseCaseProvider) {
    this.reuseChoreRepositoryProvider = reuseChoreRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.taskFrequencyMapperUseCaseProvider = taskFrequencyMapperUseCaseProvider;
  }

  @Override
  public RecentChoresViewModel get() {
    // Each call builds a new view model. Whether its repository and use case are shared with other
    // view models depends on how their providers are bound.
    return newInstance(reuseChoreRepositoryProvider.get(), analyticsProvider.get(), taskFrequencyMapperUseCaseProvider.get());
  }

  /**
   * Every call returns a new factory. Nothing is cached at class level.
   */
  public static RecentChoresViewModel_Factory create(
      Provider<ReuseChoreRepository> reuseChoreRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TaskFrequencyMapperUseCase> taskFrequencyMapperUseCaseProvider) {
    return new RecentChoresViewModel_Factory(reuseChoreRepositoryProvider, analyticsProvider, taskFrequencyMapperUseCaseProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds, bypassing the providers.
   * Arguments are forwarded unchecked.
   */
  public static RecentChoresViewModel newInstance(ReuseChoreRepository reuseChoreRepository,
      Analytics analytics, TaskFrequencyMapperUseCase taskFrequencyMapperUseCase) {
    return new RecentChoresViewModel(reuseChoreRepository, analytics, taskFrequencyMapperUseCase);
  }
}
