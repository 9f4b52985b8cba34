/*
 * Builds ResetPasswordUseCase instances for Dagger from a schedulers provider and an analytics
 * provider. Each get() reads both providers once and passes the values to newInstance, so this
 * factory caches nothing and every call yields a new use case. newInstance also lets code that
 * already holds both dependencies build one without providers.
 */
package me.greenlight.onboarding.resetpassword;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Analytics;

public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  public ResetPasswordUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ResetPasswordUseCase get() {
    // The values are passed in constructor order: schedulers first, analytics second.
    return newInstance(schedulersProvider.get(), analyticsProvider.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider) {
    return new ResetPasswordUseCase_Factory(schedulersProvider, analyticsProvider);
  }

  public static ResetPasswordUseCase newInstance(SchedulersProvider schedulers,
      Analytics analytics) {
    return new ResetPasswordUseCase(schedulers, analytics);
  }
}
