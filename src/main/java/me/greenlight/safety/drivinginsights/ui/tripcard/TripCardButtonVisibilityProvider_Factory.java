/*
 * Supplies TripCardButtonVisibilityProvider instances to Dagger. The target's constructor takes no
 * arguments, so the factory has no fields.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import dagger.internal.Factory;

public final class TripCardButtonVisibilityProvider_Factory implements Factory<TripCardButtonVisibilityProvider> {
  @Override
  public TripCardButtonVisibilityProvider get() {
    return newInstance();
  }

  /**
   * Returns one shared factory from a holder class that loads on first use. Since the factory
   * holds no state, one instance is enough.
   */
  public static TripCardButtonVisibilityProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TripCardButtonVisibilityProvider newInstance() {
    return new TripCardButtonVisibilityProvider();
  }

  private static final class InstanceHolder {
    private static final TripCardButtonVisibilityProvider_Factory INSTANCE = new TripCardButtonVisibilityProvider_Factory();
  }
}
