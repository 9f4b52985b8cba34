/*
 * Provides the key string from CashToInvestViewModel_HiltModules.KeyModule through a stateless
 * Factory whose single instance is shared. get and provide both delegate to KeyModule.provide.
 */
package me.greenlight.invest.cashtoinvest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class is initialised on first access, so the single instance is created
    // lazily by the JVM; the factory has no fields, so every caller can share it.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module returns null; here the module returns a string
    // literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(CashToInvestViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CashToInvestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
