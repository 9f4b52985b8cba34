/*
 * Builds an InvestDashboardViewModel from a provider of its use case and a provider of its
 * analytics. get resolves both providers on each call and hands the values to newInstance, so
 * every call returns a new view model. create and the constructor only store the providers and
 * resolve nothing.
 */
package me.greenlight.domain.invest.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.invest.dashboard.parent.InvestDashboardAnalytics;

public final class InvestDashboardViewModel_Factory implements Factory<InvestDashboardViewModel> {
  private final Provider<InvestDashboardUseCase> useCaseProvider;

  private final Provider<InvestDashboardAnalytics> analyticsProvider;

  public InvestDashboardViewModel_Factory(Provider<InvestDashboardUseCase> useCaseProvider,
      Provider<InvestDashboardAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestDashboardViewModel get() {
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static InvestDashboardViewModel_Factory create(
      Provider<InvestDashboardUseCase> useCaseProvider,
      Provider<InvestDashboardAnalytics> analyticsProvider) {
    return new InvestDashboardViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly when both values are already at hand, with no providers needed.
   */
  public static InvestDashboardViewModel newInstance(InvestDashboardUseCase useCase,
      InvestDashboardAnalytics analytics) {
    return new InvestDashboardViewModel(useCase, analytics);
  }
}
