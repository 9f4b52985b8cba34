/*
 * Exposes KeyModule's key string as a Factory. Every create() call returns one lazily created
 * instance held in InstanceHolder. get() delegates to the static provide(), which rejects a null
 * from the module method through checkNotNullFromProvides.
 */
package me.greenlight.credit.reviewpayment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditReviewPaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditReviewPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
