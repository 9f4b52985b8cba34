/*
 * Hands out a fresh DrivingInsightsNavigationDelegate on each get(), while create() always returns
 * the same shared factory.
 */
package me.greenlight.safety.drivinginsights.navigation;

import dagger.internal.Factory;

public final class DrivingInsightsNavigationDelegate_Factory implements Factory<DrivingInsightsNavigationDelegate> {
  @Override
  public DrivingInsightsNavigationDelegate get() {
    return newInstance();
  }

  public static DrivingInsightsNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrivingInsightsNavigationDelegate newInstance() {
    return new DrivingInsightsNavigationDelegate();
  }

  /**
   * The JVM initializes this holder only on first access to INSTANCE and does so thread-safely, so
   * the factory is built lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final DrivingInsightsNavigationDelegate_Factory INSTANCE = new DrivingInsightsNavigationDelegate_Factory();
  }
}
