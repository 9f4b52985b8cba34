/*
 * Exposes the auto-pay review view model key as a Factory of String, returning the same lazily
 * created instance from InstanceHolder on every create call.
 */
package me.greenlight.credit.autopay.review;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditAutoPayReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditAutoPayReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Raises NullPointerException if the module returns null; the constant string it returns
    // always passes.
    return Preconditions.checkNotNullFromProvides(CreditAutoPayReviewViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditAutoPayReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditAutoPayReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
