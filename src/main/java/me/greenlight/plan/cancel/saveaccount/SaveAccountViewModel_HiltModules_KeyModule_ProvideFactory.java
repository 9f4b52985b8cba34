/*
 * Supplies the SaveAccountViewModel key string as a Dagger Factory. Both get and provide delegate
 * to KeyModule.provide, and create always returns one shared instance.
 */
package me.greenlight.plan.cancel.saveaccount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SaveAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SaveAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(SaveAccountViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays building the single instance until create is first called.
   */
  private static final class InstanceHolder {
    private static final SaveAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SaveAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
