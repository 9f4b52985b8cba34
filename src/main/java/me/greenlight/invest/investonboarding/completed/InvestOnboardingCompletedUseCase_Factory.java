/*
 * Builds InvestOnboardingCompletedUseCase objects for Dagger from a schedulers provider and an
 * analytics provider. The constructor or create stores the two providers. Each get() resolves both
 * and hands them to newInstance, which calls the constructor, so every get() returns a new use
 * case.
 */
package me.greenlight.invest.investonboarding.completed;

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
    return newInstance(schedulersProvider.get(), analyticsProvider.get());
  }

  public static InvestOnboardingCompletedUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new InvestOnboardingCompletedUseCase_Factory(schedulersProvider, analyticsProvider);
  }

  /**
   * Takes plain values rather than providers, so a caller that already holds both dependencies can
   * build the use case directly.
   */
  public static InvestOnboardingCompletedUseCase newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics) {
    return new InvestOnboardingCompletedUseCase(schedulersProvider, analytics);
  }
}
