/*
 * Exposes the DrivingReportViewModel key string as a Dagger Factory. get, provide and the shared
 * instance from create all end in KeyModule.provide.
 */
package me.greenlight.safety.drivinginsights.ui.drivingreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DrivingReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DrivingReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws immediately if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(DrivingReportViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance on first access through create, with thread
   * safety coming from class initialization.
   */
  private static final class InstanceHolder {
    private static final DrivingReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DrivingReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
