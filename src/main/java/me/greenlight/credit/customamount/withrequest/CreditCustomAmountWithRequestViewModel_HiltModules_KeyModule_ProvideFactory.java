/*
 * Supplies the with-request view model's key string through one shared factory instance. create
 * returns the InstanceHolder instance. get forwards to provide, which calls KeyModule.provide and
 * throws rather than return null.
 */
package me.greenlight.credit.customamount.withrequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCustomAmountWithRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditCustomAmountWithRequestViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditCustomAmountWithRequestViewModel_HiltModules.KeyModule.provide());
  }

  // The shared instance is created only when create first touches this holder.
  private static final class InstanceHolder {
    private static final CreditCustomAmountWithRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditCustomAmountWithRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
