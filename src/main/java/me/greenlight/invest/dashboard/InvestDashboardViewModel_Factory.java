/*
 * Builds InvestDashboardViewModel objects from a use case and an analytics helper. Each of the two
 * is read from its own Provider only when get() runs. create() wraps the two providers into a
 * factory, and newInstance() is the plain constructor call that get() passes both values to.
 */
package me.greenlight.invest.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dashboard.parent.InvestDashboardAnalytics;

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
    // Every call reads both providers again, so whether two view models share a use case or
    // analytics object depends on how those providers behave.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static InvestDashboardViewModel_Factory create(
      Provider<InvestDashboardUseCase> useCaseProvider,
      Provider<InvestDashboardAnalytics> analyticsProvider) {
    return new InvestDashboardViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static InvestDashboardViewModel newInstance(InvestDashboardUseCase iduc,
      InvestDashboardAnalytics analytics) {
    return new InvestDashboardViewModel(iduc, analytics);
  }
}
