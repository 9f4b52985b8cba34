/*
 * Exposes KeyModule's manage-payments key string as a Factory. get and provide return it after a
 * non-null check, and create returns one shared instance.
 */
package me.greenlight.credit.managepayments;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditManagePaymentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditManagePaymentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditManagePaymentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder class loads on first access to INSTANCE, which creates the instance lazily and
   * exactly once.
   */
  private static final class InstanceHolder {
    private static final CreditManagePaymentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditManagePaymentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
