/*
 * Wraps FundsViewModel_HiltModules.KeyModule.provide() as a Factory<String>. create() always
 * returns the one shared instance, built lazily through InstanceHolder, and get() delegates to the
 * static provide(), which rejects a null result.
 */
package me.greenlight.domain.invest.etf_funds;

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

  private static final class InstanceHolder {
    private static final FundsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FundsViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FundsViewModel_HiltModules.KeyModule.provide());
  }
}
