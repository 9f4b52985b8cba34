/*
 * Exposes the FilterListViewModel key string as a Dagger Factory. get, provide and the single
 * instance returned by create all delegate to KeyModule.provide.
 */
package me.greenlight.safety.drivinginsights.ui.common.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FilterListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FilterListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method returns null, instead of letting null reach the key set.
    return Preconditions.checkNotNullFromProvides(FilterListViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder creates the shared instance lazily on first use of create, relying on class
   * initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final FilterListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
