/*
 * Builds ReuseChoresViewModel objects from a ReuseChoreRepository, Analytics and a
 * TaskFrequencyMapperUseCase. get takes one value from each stored provider, in that order, and
 * hands them to newInstance, which only calls the constructor. create wraps the providers in a new
 * factory.
 */
package me.greenlight.earn.v2.reusechores.ui.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository;
import me.greenlight.earn.v2.reusechores.ui.usecase.TaskFrequencyMapperUseCase;
import me.greenlight.platform.foundation.Analytics;

public final class ReuseChoresViewModel_Factory implements Factory<ReuseChoresViewModel> {
  /**
   * The providers are stored unchanged and queried only when get runs.
   */
  private final Provider<ReuseChoreRepository> reuseChoreRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TaskFrequencyMapperUseCase> taskFrequencyMapperUseCaseProvider;

  public ReuseChoresViewModel_Factory(Provider<ReuseChoreRepository> reuseChoreRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TaskFrequencyMapperUseCase> taskFrequencyMapperUseCaseProvider) {
    this.reuseChoreRepositoryProvider = reuseChoreRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.taskFrequencyMapperUseCaseProvider = taskFrequencyMapperUseCaseProvider;
  }

  @Override
  public ReuseChoresViewModel get() {
    // No view model is kept between calls. Each get queries all three providers and constructs a
    // new instance.
    return newInstance(reuseChoreRepositoryProvider.get(), analyticsProvider.get(), taskFrequencyMapperUseCaseProvider.get());
  }

  public static ReuseChoresViewModel_Factory create(
      Provider<ReuseChoreRepository> reuseChoreRepositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TaskFrequencyMapperUseCase> taskFrequencyMapperUseCaseProvider) {
    // Returns a new factory on each call, wrapping the given providers as they are.
    return new ReuseChoresViewModel_Factory(reuseChoreRepositoryProvider, analyticsProvider, taskFrequencyMapperUseCaseProvider);
  }

  /**
   * Builds the view model directly from ready objects, skipping the providers. Null values pass
   * through to the constructor.
   */
  public static ReuseChoresViewModel newInstance(ReuseChoreRepository reuseChoreRepository,
      Analytics analytics, TaskFrequencyMapperUseCase taskFrequencyMapperUseCase) {
    return new ReuseChoresViewModel(reuseChoreRepository, analytics, taskFrequencyMapperUseCase);
  }
}
