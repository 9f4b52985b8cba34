/*
 * Builds MaxPlanCoverageSettingsUseCase objects for Dagger, each wrapping an Analytics value. get
 * reads the provider anew and calls newInstance, so every call yields a new use case. create wraps
 * a provider, and newInstance builds one directly from an Analytics value.
 */
package me.greenlight.settings.parent.maxcoverage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class MaxPlanCoverageSettingsUseCase_Factory implements Factory<MaxPlanCoverageSettingsUseCase> {
  private final Provider<Analytics> analyticsProvider;

  public MaxPlanCoverageSettingsUseCase_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MaxPlanCoverageSettingsUseCase get() {
    return newInstance(analyticsProvider.get());
  }

  public static MaxPlanCoverageSettingsUseCase_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new MaxPlanCoverageSettingsUseCase_Factory(analyticsProvider);
  }

  public static MaxPlanCoverageSettingsUseCase newInstance(Analytics analytics) {
    return new MaxPlanCoverageSettingsUseCase(analytics);
  }
}
