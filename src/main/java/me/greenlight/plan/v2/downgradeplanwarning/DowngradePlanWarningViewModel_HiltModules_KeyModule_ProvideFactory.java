/*
 * Wraps KeyModule.provide as a Dagger factory that returns the view model's class-name key. create
 * hands out one shared instance, which the nested holder class builds the first time it is used.
 */
package me.greenlight.plan.v2.downgradeplanwarning;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DowngradePlanWarningViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DowngradePlanWarningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null returned by the module method.
    return Preconditions.checkNotNullFromProvides(DowngradePlanWarningViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final DowngradePlanWarningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DowngradePlanWarningViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
