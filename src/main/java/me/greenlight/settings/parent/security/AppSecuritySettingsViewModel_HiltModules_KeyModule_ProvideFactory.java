/*
 * Supplies the view model key string from KeyModule.provide to Dagger. One instance, held in a
 * nested class, backs every create call, and each get re-reads the string through the null check.
 */
package me.greenlight.settings.parent.security;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide returns null,
    // otherwise returns the string unchanged.
    return Preconditions.checkNotNullFromProvides(AppSecuritySettingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Nested holder class delays building the single instance until create first touches it.
     */
    private static final AppSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSecuritySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
