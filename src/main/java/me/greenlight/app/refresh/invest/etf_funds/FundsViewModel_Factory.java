/*
 * Supplies FundsViewModel instances. It pairs a schedulers provider with a FundsUseCase provider,
 * resolves both in get(), and builds the view model through newInstance.
 */
package me.greenlight.app.refresh.invest.etf_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class FundsViewModel_Factory implements Factory<FundsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The provider is typed by the FundsUseCase interface, so the view model receives whichever
   * implementation the graph binds to that type.
   */
  private final Provider<FundsUseCase> useCaseProvider;

  public FundsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call resolves both providers again and constructs a new view model.
   */
  @Override
  public FundsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static FundsViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<FundsUseCase> useCaseProvider) {
    return new FundsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The use case is passed as the second constructor argument, after schedulers.
   */
  public static FundsViewModel newInstance(SchedulersProvider schedulers, FundsUseCase fuc) {
    return new FundsViewModel(schedulers, fuc);
  }
}
