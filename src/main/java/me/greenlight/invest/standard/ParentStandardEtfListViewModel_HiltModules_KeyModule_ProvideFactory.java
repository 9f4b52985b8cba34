/*
 * Supplies the ETF list view model's key string as a Factory, sharing one instance that the holder
 * class creates on first use of create().
 */
package me.greenlight.invest.standard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentStandardEtfListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentStandardEtfListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() returns null rather than passing null on.
    return Preconditions.checkNotNullFromProvides(ParentStandardEtfListViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ParentStandardEtfListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentStandardEtfListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
