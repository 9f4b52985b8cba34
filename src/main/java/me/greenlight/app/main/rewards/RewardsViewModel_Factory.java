/*
 * Builds a RewardsViewModel from a SchedulersProvider and a RewardsUseCase, each taken from a
 * stored provider. get() fetches both values and passes them to newInstance, which calls the
 * constructor.
 */
package me.greenlight.app.main.rewards;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class RewardsViewModel_Factory implements Factory<RewardsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * This provider is typed by the RewardsUseCase interface, so the view model receives whatever
   * implementation the graph binds to that interface, not a fixed class.
   */
  private final Provider<RewardsUseCase> useCaseProvider;

  public RewardsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RewardsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public RewardsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static RewardsViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RewardsUseCase> useCaseProvider) {
    return new RewardsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static RewardsViewModel newInstance(SchedulersProvider schedulers, RewardsUseCase ruc) {
    return new RewardsViewModel(schedulers, ruc);
  }
}
