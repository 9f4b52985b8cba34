/*
 * Supplies ParentInvestWelcomeViewModel instances to Dagger from a use-case provider and an
 * InvestWelcomeAnalytics provider. get() resolves both providers and passes the results to
 * newInstance, which calls the view model's constructor. create and the constructor only store the
 * providers.
 */
package me.greenlight.invest.parentinvestwelcome;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.InvestWelcomeAnalytics;

public final class ParentInvestWelcomeViewModel_Factory implements Factory<ParentInvestWelcomeViewModel> {
  private final Provider<ParentInvestWelcomeUseCase> useCaseProvider;

  private final Provider<InvestWelcomeAnalytics> analyticsProvider;

  public ParentInvestWelcomeViewModel_Factory(
      Provider<ParentInvestWelcomeUseCase> useCaseProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider) {
    this.useCaseProvider = useCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ParentInvestWelcomeViewModel get() {
    return newInstance(useCaseProvider.get(), analyticsProvider.get());
  }

  public static ParentInvestWelcomeViewModel_Factory create(
      Provider<ParentInvestWelcomeUseCase> useCaseProvider,
      Provider<InvestWelcomeAnalytics> analyticsProvider) {
    return new ParentInvestWelcomeViewModel_Factory(useCaseProvider, analyticsProvider);
  }

  /**
   * Argument order must match the view model constructor: the use case first, then the analytics.
   */
  public static ParentInvestWelcomeViewModel newInstance(ParentInvestWelcomeUseCase useCase,
      InvestWelcomeAnalytics analytics) {
    return new ParentInvestWelcomeViewModel(useCase, analytics);
  }
}
