/*
 * Supplies the class-name string from KeyModule.provide() as a Dagger Factory. get() and provide()
 * both return that string after checkNotNullFromProvides rejects null.
 */
package me.greenlight.safety.onboarding.activationrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildActivationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildActivationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildActivationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built when create() first loads this holder, and every later create() returns that
   * same object.
   */
  private static final class InstanceHolder {
    private static final ChildActivationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildActivationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
