/*
 * Supplies the CreditReviewDetailsViewModel key string as a Dagger Factory. get and provide both
 * delegate to KeyModule.provide and reject a null result through checkNotNullFromProvides. create
 * returns one shared instance held in a nested class, which the JVM initializes on first use.
 */
package me.greenlight.credit.cardholderdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditReviewDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditReviewDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
