/*
 * Builds OnboardingCompletedUseCase instances from a schedulers provider and an analytics
 * provider. get resolves both providers on every call and passes the values to newInstance, so
 * this factory caches nothing. create only wraps the two providers.
 */
package me.greenlight.domain.dashboard.onboarding.completed;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class OnboardingCompletedUseCase_Factory implements Factory<OnboardingCompletedUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingCompletedUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingCompletedUseCase get() {
    return newInstance(schedulersProvider.get(), analyticsProvider.get());
  }

  public static OnboardingCompletedUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider) {
    return new OnboardingCompletedUseCase_Factory(schedulersProvider, analyticsProvider);
  }

  /**
   * Lets callers that already hold both values skip the providers; the argument order mirrors the
   * use case constructor.
   */
  public static OnboardingCompletedUseCase newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics) {
    return new OnboardingCompletedUseCase(schedulersProvider, analytics);
  }
}
