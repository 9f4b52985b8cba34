/*
 * Exposes KeyModule's key string as a factory. create returns one shared instance from
 * InstanceHolder, and both get and provide end in KeyModule.provide.
 */
package me.greenlight.domain.invest.investmentoptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvestmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InvestmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the provides method makes this call throw instead of passing the null on.
    return Preconditions.checkNotNullFromProvides(InvestmentOptionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built once, on the first create call, through the lazy holder idiom and with no
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final InvestmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InvestmentOptionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
