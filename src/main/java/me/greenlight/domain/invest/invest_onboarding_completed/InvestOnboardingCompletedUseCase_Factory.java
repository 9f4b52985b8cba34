/*
 * Creates InvestOnboardingCompletedUseCase objects from a schedulers provider and an analytics
 * provider. get resolves both and passes them to newInstance, which calls the use case
 * constructor. create is a static alias for the constructor.
 */
package me.greenlight.domain.invest.invest_onboarding_completed;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class InvestOnboardingCompletedUseCase_Factory implements Factory<InvestOnboardingCompletedUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public InvestOnboardingCompletedUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public InvestOnboardingCompletedUseCase get() {
    // Returns a new use case on every call. Any sharing between use cases comes only from what the
    // two providers return.
    return newInstance(schedulersProvider.get(), analyticsProvider.get());
  }

  public static InvestOnboardingCompletedUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new InvestOnboardingCompletedUseCase_Factory(schedulersProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds SchedulersProvider and Analytics values build the use case
   * without the providers.
   */
  public static InvestOnboardingCompletedUseCase newInstance(SchedulersProvider schedulers,
      Analytics analytics) {
    return new InvestOnboardingCompletedUseCase(schedulers, analytics);
  }
}
