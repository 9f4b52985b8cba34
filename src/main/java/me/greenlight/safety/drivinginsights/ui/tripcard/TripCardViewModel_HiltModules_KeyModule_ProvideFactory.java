/*
 * Wraps the TripCardViewModel key string in a Dagger Factory so the key-set contribution can be
 * requested as a dependency.
 */
package me.greenlight.safety.drivinginsights.ui.tripcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared, stateless instance from a holder class that loads on first use.
   */
  public static TripCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method returns null, so a null key never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripCardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
