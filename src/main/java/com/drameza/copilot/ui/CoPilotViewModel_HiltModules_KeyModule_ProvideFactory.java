/*
 * Supplies the view model key string from KeyModule.provide, with a null check, through one shared
 * factory instance that create returns.
 */
package com.drameza.copilot.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CoPilotViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CoPilotViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CoPilotViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating the shared instance until create first runs, and class
   * initialization guarantees it is created only once.
   */
  private static final class InstanceHolder {
    private static final CoPilotViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoPilotViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
