/*
 * Exposes KeyModule's class-name string as a Factory and keeps a single shared factory instance
 * inside the InstanceHolder class.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes InstanceHolder, and so creates INSTANCE, only on the first access here,
    // and it does this once even if several threads call at the same time.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provide method returns null, so callers never receive
    // a null key.
    return Preconditions.checkNotNullFromProvides(BillingAddressViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
