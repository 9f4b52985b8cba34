/*
 * Supplies ParentInvestWelcomeViewModel for Dagger by joining a use case and an
 * InvestWelcomeAnalytics, each taken from its own Provider. newInstance does nothing beyond
 * calling the constructor.
 */
package me.greenlight.domain.invest.parent_invest_welcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.invest.InvestWelcomeAnalytics;

public final class ParentInvestWelcomeViewModel_Factory implements Factory<ParentInvestWelcomeViewModel> {
  private final Provider<ParentInvestWelcomeUseCase> useCaseProvider;

  private final Provider<InvestWelcomeAnalytics> analyticsProvider;

  public ParentInvestWelcomeViewModel_Factory(Provider<ParentInvestWelcomeUseCase> useCaseProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParentInvestWelcomeViewModel get() {
    // Both Providers are resolved on every call, in argument order, and nothing is kept, so each
    // call builds a fresh view model. Resolving the use case Provider may run
    // ParentInvestWelcomeUseCase_Factory.get() in turn.
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static ParentInvestWelcomeViewModel_Factory create(
      Provider<ParentInvestWelcomeUseCase> useCaseProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider) {
    return new ParentInvestWelcomeViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  public static ParentInvestWelcomeViewModel newInstance(ParentInvestWelcomeUseCase piwuc,
      InvestWelcomeAnalytics analytics) {
    return new ParentInvestWelcomeViewModel(piwuc, analytics);
  }
}
