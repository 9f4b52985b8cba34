/*
 * Supplies the ForceAppUpdateViewModel key string to Dagger. get() and provide() both return the
 * result of KeyModule.provide(), wrapped in a check that throws if that result is null.
 */
package me.greenlight.onboarding.applock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForceAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ForceAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ForceAppUpdateViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when this holder class is first used, so create() always returns
   * the same stateless factory.
   */
  private static final class InstanceHolder {
    private static final ForceAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ForceAppUpdateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
