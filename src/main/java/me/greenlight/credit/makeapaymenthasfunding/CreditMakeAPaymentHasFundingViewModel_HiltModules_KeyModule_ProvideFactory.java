/*
 * Serves the view model's key string through the Factory interface: get() forwards to the static
 * provide(), which reads KeyModule.provide() and throws NullPointerException if that returns null.
 */
package me.greenlight.credit.makeapaymenthasfunding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditMakeAPaymentHasFundingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditMakeAPaymentHasFundingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the one shared instance, created lazily when InstanceHolder is first
    // loaded.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditMakeAPaymentHasFundingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditMakeAPaymentHasFundingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditMakeAPaymentHasFundingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
