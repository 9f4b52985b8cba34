/*
 * Binds CreditCardRewardsStateFactoryInterface for injection by adapting a
 * CreditCardRewardsStateFactory. get() reads the dependency from its provider, then the static
 * method hands it to InvestIntegrationModule.INSTANCE and checks the result for null. The static
 * method can also be called directly with a factory already in hand, which skips only the provider
 * lookup.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.invest.CreditCardRewardsStateFactory;
import me.greenlight.invest.dependencies.CreditCardRewardsStateFactoryInterface;

public final class InvestIntegrationModule_ProvidesCreditCardRewardsStateFactoryInterfaceFactory implements Factory<CreditCardRewardsStateFactoryInterface> {
  /**
   * The provider is not read in the constructor; it is consulted only inside get(), so the
   * dependency is resolved each time this binding is requested.
   */
  private final Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider;

  public InvestIntegrationModule_ProvidesCreditCardRewardsStateFactoryInterfaceFactory(
      Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider) {
    this.creditCardRewardsStateFactoryProvider = creditCardRewardsStateFactoryProvider;
  }

  @Override
  public CreditCardRewardsStateFactoryInterface get() {
    return providesCreditCardRewardsStateFactoryInterface(creditCardRewardsStateFactoryProvider.get());
  }

  public static InvestIntegrationModule_ProvidesCreditCardRewardsStateFactoryInterfaceFactory create(
      Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider) {
    return new InvestIntegrationModule_ProvidesCreditCardRewardsStateFactoryInterfaceFactory(creditCardRewardsStateFactoryProvider);
  }

  public static CreditCardRewardsStateFactoryInterface providesCreditCardRewardsStateFactoryInterface(
      CreditCardRewardsStateFactory creditCardRewardsStateFactory) {
    // A null from the module method ends in a NullPointerException rather than being returned to
    // the injection site.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesCreditCardRewardsStateFactoryInterface(creditCardRewardsStateFactory));
  }
}
