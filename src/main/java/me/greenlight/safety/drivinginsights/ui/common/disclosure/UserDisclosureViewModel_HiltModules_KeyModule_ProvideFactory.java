/*
 * Supplies the UserDisclosureViewModel key string to Dagger as a Factory. get, provide and the
 * shared instance returned by create all end in KeyModule.provide.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDisclosureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserDisclosureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws at once if the module method ever returns null, instead of passing null on to the key
    // set.
    return Preconditions.checkNotNullFromProvides(UserDisclosureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the single shared instance until create first touches it, and
   * relies on class initialization for thread-safe lazy setup.
   */
  private static final class InstanceHolder {
    private static final UserDisclosureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserDisclosureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
