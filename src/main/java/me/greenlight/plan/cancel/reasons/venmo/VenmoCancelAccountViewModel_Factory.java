/*
 * Builds VenmoCancelAccountViewModel instances from a PlanAnalytics Provider. Each get() asks the
 * Provider for a value and passes it to newInstance, which calls the view model constructor.
 */
package me.greenlight.plan.cancel.reasons.venmo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.plan.v2.PlanAnalytics;

public final class VenmoCancelAccountViewModel_Factory implements Factory<VenmoCancelAccountViewModel> {
  private final Provider<PlanAnalytics> analyticsProvider;

  public VenmoCancelAccountViewModel_Factory(Provider<PlanAnalytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public VenmoCancelAccountViewModel get() {
    // Nothing is cached, so every get() yields a separate view model.
    return newInstance(analyticsProvider.get());
  }

  public static VenmoCancelAccountViewModel_Factory create(
      Provider<PlanAnalytics> analyticsProvider) {
    return new VenmoCancelAccountViewModel_Factory(analyticsProvider);
  }

  public static VenmoCancelAccountViewModel newInstance(PlanAnalytics analytics) {
    return new VenmoCancelAccountViewModel(analytics);
  }
}
