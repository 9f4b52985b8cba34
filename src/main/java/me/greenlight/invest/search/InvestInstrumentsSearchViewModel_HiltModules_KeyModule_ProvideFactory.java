/*
 * Supplies the search view model's key string as a Factory, using one shared instance that the
 * holder class creates on first use of create().
 */
package me.greenlight.invest.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null instead of passing null on.
    return Preconditions.checkNotNullFromProvides(InvestInstrumentsSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestInstrumentsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
