/*
 * Provides the chooser view model's key string as a stateless Factory. create returns one shared
 * instance held in a lazily loaded nested class, and get delegates to provide, which returns
 * KeyModule's string after checking that it is not null.
 */
package me.greenlight.credit.spendlimitchooser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditSpendLimitChooserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditSpendLimitChooserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the module into an exception instead of letting
    // it reach the key set.
    return Preconditions.checkNotNullFromProvides(CreditSpendLimitChooserViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CreditSpendLimitChooserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditSpendLimitChooserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
