/*
 * Wraps the TripHistoryTitleViewModel key string in a Dagger Factory, so the key-set binding can
 * be requested like any other dependency.
 */
package me.greenlight.safety.drivinginsights.ui.trip.historyView.historytitle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TripHistoryTitleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns one shared instance from a holder class that loads on first use. The factory has no
   * state, so one copy serves every caller.
   */
  public static TripHistoryTitleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if the module method ever returns null, so a null key cannot enter the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TripHistoryTitleViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TripHistoryTitleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TripHistoryTitleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
