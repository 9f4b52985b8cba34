/*
 * Supplies the IndividualHoldingsViewModel key string through a Factory. create returns one shared
 * factory instance, and both get and provide delegate to KeyModule.provide, with a null check on
 * the result.
 */
package me.greenlight.invest.individualHoldings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded only on first use, giving one factory per class loader with no
    // locking.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide returns null, since a @Provides method must not yield null here.
    return Preconditions.checkNotNullFromProvides(IndividualHoldingsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
