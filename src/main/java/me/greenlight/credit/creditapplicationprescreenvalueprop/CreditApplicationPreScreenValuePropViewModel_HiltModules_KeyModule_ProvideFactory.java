/*
 * Supplies the view model's key string to Dagger: create always returns one shared instance held
 * by the nested holder class, and get() forwards to the static provide, which calls
 * KeyModule.provide and null-checks the result.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditApplicationPreScreenValuePropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditApplicationPreScreenValuePropViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditApplicationPreScreenValuePropViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Class loading runs this initializer once, on the first call to create, so no explicit
   * synchronization is needed.
   */
  private static final class InstanceHolder {
    private static final CreditApplicationPreScreenValuePropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditApplicationPreScreenValuePropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
