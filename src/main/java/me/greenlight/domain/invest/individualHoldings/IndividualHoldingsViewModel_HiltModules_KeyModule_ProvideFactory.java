/*
 * Supplies KeyModule's key string as a Factory of String. get and provide both return
 * KeyModule.provide's value after a non-null check. create always returns the same shared
 * instance, since the factory holds no state.
 */
package me.greenlight.domain.invest.individualHoldings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provided value is null, so null never reaches the key
    // set.
    return Preconditions.checkNotNullFromProvides(IndividualHoldingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates the single instance lazily and thread-safely through JVM class
   * initialization, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IndividualHoldingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
