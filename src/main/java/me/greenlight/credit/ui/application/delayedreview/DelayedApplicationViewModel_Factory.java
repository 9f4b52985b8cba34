/*
 * Builds DelayedApplicationViewModel for Dagger from a single analytics provider, which is
 * resolved on each get() call and passed to newInstance.
 */
package me.greenlight.credit.ui.application.delayedreview;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;

public final class DelayedApplicationViewModel_Factory implements Factory<DelayedApplicationViewModel> {
  private final Provider<Analytics> analyticsProvider;

  public DelayedApplicationViewModel_Factory(Provider<Analytics> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public DelayedApplicationViewModel get() {
    // The analytics provider is queried on every call, so each returned view model is a new object
    // built from whatever that provider yields at that moment.
    return newInstance(analyticsProvider.get());
  }

  public static DelayedApplicationViewModel_Factory create(
      Provider<Analytics> analyticsProvider) {
    return new DelayedApplicationViewModel_Factory(analyticsProvider);
  }

  public static DelayedApplicationViewModel newInstance(Analytics analytics) {
    return new DelayedApplicationViewModel(analytics);
  }
}
