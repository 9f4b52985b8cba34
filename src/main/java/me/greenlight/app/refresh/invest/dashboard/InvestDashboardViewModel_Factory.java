/*
 * Creates InvestDashboardViewModel instances: get() resolves the schedulers provider, then the
 * InvestDashboardUseCase provider, and hands both to newInstance.
 */
package me.greenlight.app.refresh.invest.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

/**
 * The use case is requested by its InvestDashboardUseCase type, so the view model receives
 * whichever implementation is bound to that type elsewhere.
 */
public final class InvestDashboardViewModel_Factory implements Factory<InvestDashboardViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestDashboardUseCase> useCaseProvider;

  public InvestDashboardViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestDashboardUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Constructs a new view model on every call; nothing is cached here.
   */
  @Override
  public InvestDashboardViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static InvestDashboardViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestDashboardUseCase> useCaseProvider) {
    return new InvestDashboardViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static InvestDashboardViewModel newInstance(SchedulersProvider schedulersProvider,
      InvestDashboardUseCase useCase) {
    return new InvestDashboardViewModel(schedulersProvider, useCase);
  }
}
