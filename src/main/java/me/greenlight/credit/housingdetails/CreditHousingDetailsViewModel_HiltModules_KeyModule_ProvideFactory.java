/*
 * Supplies the housing-details view model key to Dagger through a factory that holds no state,
 * with one shared instance.
 */
package me.greenlight.credit.housingdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditHousingDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditHousingDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class creates the instance once, on the first call, with no explicit locking
    // code.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Passes the key through a null check that throws if the module method returns null.
    return Preconditions.checkNotNullFromProvides(CreditHousingDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditHousingDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditHousingDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
