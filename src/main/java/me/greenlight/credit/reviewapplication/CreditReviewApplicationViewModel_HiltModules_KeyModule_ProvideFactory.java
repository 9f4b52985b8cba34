/*
 * Exposes the key string from KeyModule.provide() as a Factory. A single shared instance is
 * created lazily through the InstanceHolder idiom on the first create() call. get() and the static
 * provide() both return the key after checkNotNullFromProvides, which throws if the module method
 * returns null.
 */
package me.greenlight.credit.reviewapplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditReviewApplicationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditReviewApplicationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditReviewApplicationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditReviewApplicationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditReviewApplicationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
