/*
 * Supplies KeyModule's view model key string to Dagger as a Factory. create hands out one shared
 * stateless instance, and both get and provide return KeyModule's string after a non-null check.
 */
package me.greenlight.safety.placealerts.presentation.manage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagePlaceAlertViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ManagePlaceAlertViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ManagePlaceAlertViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ManagePlaceAlertViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ManagePlaceAlertViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
