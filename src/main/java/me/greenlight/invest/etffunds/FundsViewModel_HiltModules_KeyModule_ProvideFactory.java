/*
 * Gives Dagger the FundsViewModel key string through a single shared factory, created on first use
 * of InstanceHolder.
 */
package me.greenlight.invest.etffunds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FundsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FundsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module returns null; it returns a constant string, so that does not happen.
    return Preconditions.checkNotNullFromProvides(FundsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
