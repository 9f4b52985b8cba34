/*
 * Exposes KeyModule's view-model key string as a Dagger Factory. get delegates to the static
 * provide, which rejects a null result from KeyModule.provide. The factory holds no state, so
 * create always returns the one shared instance.
 */
package me.greenlight.credit.home.confirminvestment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditConfirmInvestmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditConfirmInvestmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditConfirmInvestmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built on the first call to create, and the JVM's class initialization makes that
   * creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final CreditConfirmInvestmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditConfirmInvestmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
