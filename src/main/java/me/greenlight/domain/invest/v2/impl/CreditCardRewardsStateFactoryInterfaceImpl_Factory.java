/*
 * Builds a new implementation object around a credit card rewards state factory each time get()
 * runs. The stored provider is read only inside get(), so the wrapped factory is fetched when an
 * implementation is needed and not when this factory is built. create and newInstance are static
 * routes to this factory's constructor and to the implementation's constructor, respectively.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.credit.invest.CreditCardRewardsStateFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CreditCardRewardsStateFactoryInterfaceImpl_Factory implements Factory<CreditCardRewardsStateFactoryInterfaceImpl> {
  // Read once per get() call and never stored beyond that call.
  private final Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider;

  public CreditCardRewardsStateFactoryInterfaceImpl_Factory(
      Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider) {
    this.creditCardRewardsStateFactoryProvider = creditCardRewardsStateFactoryProvider;
  }

  @Override
  public CreditCardRewardsStateFactoryInterfaceImpl get() {
    return newInstance(creditCardRewardsStateFactoryProvider.get());
  }

  public static CreditCardRewardsStateFactoryInterfaceImpl_Factory create(
      Provider<CreditCardRewardsStateFactory> creditCardRewardsStateFactoryProvider) {
    return new CreditCardRewardsStateFactoryInterfaceImpl_Factory(creditCardRewardsStateFactoryProvider);
  }

  public static CreditCardRewardsStateFactoryInterfaceImpl newInstance(
      CreditCardRewardsStateFactory creditCardRewardsStateFactory) {
    return new CreditCardRewardsStateFactoryInterfaceImpl(creditCardRewardsStateFactory);
  }
}
