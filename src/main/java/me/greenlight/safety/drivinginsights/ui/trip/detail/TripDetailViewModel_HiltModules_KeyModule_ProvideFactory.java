/*
 * Serves the TripDetailViewModel key string to Dagger through one shared, stateless factory.
 * create() returns the instance held by InstanceHolder, which JVM class initialization builds on
 * first use, and get() delegates to provide().
 */
package me.greenlight.safety.drivinginsights.ui.trip.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TripDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if the module method ever returns null, so a null key can
    // never enter the set.
    return Preconditions.checkNotNullFromProvides(TripDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
