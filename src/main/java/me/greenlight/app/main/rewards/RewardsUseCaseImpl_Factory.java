/*
 * Builds a RewardsUseCaseImpl from a SchedulersProvider and a RewardsRepository. get() pulls one
 * value from each stored provider and passes both to newInstance, which calls the constructor.
 * create is a static wrapper around this factory's own constructor.
 */
package me.greenlight.app.main.rewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RewardsRepository;

public final class RewardsUseCaseImpl_Factory implements Factory<RewardsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RewardsRepository> rewardsRepositoryProvider;

  public RewardsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rewardsRepositoryProvider = rewardsRepositoryProvider;
  }

  @Override
  public RewardsUseCaseImpl get() {
    // Each call makes a new RewardsUseCaseImpl, so any reuse depends on scoping outside this
    // class.
    return newInstance(schedulersProvider.get(), rewardsRepositoryProvider.get());
  }

  public static RewardsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RewardsRepository> rewardsRepositoryProvider) {
    return new RewardsUseCaseImpl_Factory(schedulersProvider, rewardsRepositoryProvider);
  }

  /**
   * A caller that already holds both values can build the use case here without any providers.
   */
  public static RewardsUseCaseImpl newInstance(SchedulersProvider schedulers,
      RewardsRepository rewardsRepository) {
    return new RewardsUseCaseImpl(schedulers, rewardsRepository);
  }
}
