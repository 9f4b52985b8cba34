/*
 * Exposes KeyModule.provide as a Dagger factory that returns the view model's class-name key.
 * create returns one shared instance, which the nested holder class builds the first time it is
 * used.
 */
package me.greenlight.plan.v2.downgradereasons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowngradeReasonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DowngradeReasonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails on a null from the module method instead of passing it on.
    return Preconditions.checkNotNullFromProvides(DowngradeReasonsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DowngradeReasonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DowngradeReasonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
