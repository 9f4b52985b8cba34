/*
 * Supplies the view model's key string as a Factory. get and provide both return
 * KeyModule.provide's value after a not-null check. create hands back one shared instance.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreditOneTimeInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CreditOneTimeInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CreditOneTimeInvestmentConfirmationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The holder class loads on the first call to create, so the single instance is built lazily
     * and only once, without locking.
     */
    private static final CreditOneTimeInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreditOneTimeInvestmentConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
