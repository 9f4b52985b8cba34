/*
 * Supplies CardIsOnTheWayViewModel instances by resolving an Analytics provider and a
 * ResourceProvider provider on each get. It then builds the view model through newInstance, which
 * callers holding both objects can also use directly.
 */
package me.greenlight.credit.ui.cardisontheway;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;

public final class CardIsOnTheWayViewModel_Factory implements Factory<CardIsOnTheWayViewModel> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  public CardIsOnTheWayViewModel_Factory(
      Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public CardIsOnTheWayViewModel get() {
    // Analytics is resolved before the resource provider, matching the constructor. Every call
    // yields a new view model.
    return newInstance(analyticsProvider.get(), resourceProvider.get());
  }

  public static CardIsOnTheWayViewModel_Factory create(Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new CardIsOnTheWayViewModel_Factory(analyticsProvider, resourceProvider);
  }

  public static CardIsOnTheWayViewModel newInstance(Analytics analytics,
      ResourceProvider resourceProvider) {
    return new CardIsOnTheWayViewModel(analytics, resourceProvider);
  }
}
