/*
 * Exposes KeyModule's key string as a Factory<String>, with one shared instance held in a nested
 * holder class.
 */
package me.greenlight.credit.generictitledescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditGenericTitleDescriptionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditGenericTitleDescriptionViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The holder class is initialised on first use, which creates the stateless singleton lazily
    // and safely across threads.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if provide returns null. The constant literal that provide
    // returns can never be null.
    return Preconditions.checkNotNullFromProvides(CreditGenericTitleDescriptionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditGenericTitleDescriptionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditGenericTitleDescriptionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
