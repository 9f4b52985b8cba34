/*
 * Supplies the CreditTermsAndConditionsViewModel key string as a Dagger Factory. get and provide
 * both delegate to KeyModule.provide and reject a null result through checkNotNullFromProvides.
 * create returns one shared instance held in a nested class, which the JVM initializes on first
 * use.
 */
package me.greenlight.credit.cardholderterms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditTermsAndConditionsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditTermsAndConditionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
