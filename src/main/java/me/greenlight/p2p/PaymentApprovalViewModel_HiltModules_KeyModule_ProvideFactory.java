/*
 * Dagger factory that returns the PaymentApprovalViewModel key string from KeyModule.provide,
 * shared through one lazily created instance.
 */
package me.greenlight.p2p;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentApprovalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentApprovalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check turns a null from the provider method into an immediate error at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(PaymentApprovalViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentApprovalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentApprovalViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
