/*
 * Builds a ChildChoresUseCaseImpl from a SchedulersProvider and a ChoresRepository. get() takes
 * one value from each provider and passes both to newInstance, which calls the constructor. create
 * wraps two providers into a factory. newInstance can also be called directly when the two
 * dependencies are already in hand, with no providers involved.
 */
package me.greenlight.app.refresh.chores.child;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.ChoresRepository;

public final class ChildChoresUseCaseImpl_Factory implements Factory<ChildChoresUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  public ChildChoresUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoresRepository> choresRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
  }

  /**
   * Each call constructs a new use case and asks both providers again; nothing in this class keeps
   * or reuses an earlier instance.
   */
  @Override
  public ChildChoresUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), choresRepositoryProvider.get());
  }

  public static ChildChoresUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoresRepository> choresRepositoryProvider) {
    return new ChildChoresUseCaseImpl_Factory(schedulersProvider, choresRepositoryProvider);
  }

  public static ChildChoresUseCaseImpl newInstance(SchedulersProvider schedulers,
      ChoresRepository choresRepository) {
    return new ChildChoresUseCaseImpl(schedulers, choresRepository);
  }
}
