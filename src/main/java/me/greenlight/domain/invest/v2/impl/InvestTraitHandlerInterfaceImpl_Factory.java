/*
 * Builds a new implementation around the invest trait handler each time get() is called, fetching
 * the handler from its provider at that moment. create wraps a provider in a factory without
 * reading it, and newInstance builds the implementation from a handler the caller already has.
 * Provider values are neither checked nor stored here.
 */
package me.greenlight.domain.invest.v2.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.analytics.behavior.InvestTraitHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InvestTraitHandlerInterfaceImpl_Factory implements Factory<InvestTraitHandlerInterfaceImpl> {
  private final Provider<InvestTraitHandler> investTraitHandlerProvider;

  public InvestTraitHandlerInterfaceImpl_Factory(
      Provider<InvestTraitHandler> investTraitHandlerProvider) {
    this.investTraitHandlerProvider = investTraitHandlerProvider;
  }

  @Override
  public InvestTraitHandlerInterfaceImpl get() {
    return newInstance(investTraitHandlerProvider.get());
  }

  public static InvestTraitHandlerInterfaceImpl_Factory create(
      Provider<InvestTraitHandler> investTraitHandlerProvider) {
    return new InvestTraitHandlerInterfaceImpl_Factory(investTraitHandlerProvider);
  }

  public static InvestTraitHandlerInterfaceImpl newInstance(
      InvestTraitHandler investTraitHandler) {
    return new InvestTraitHandlerInterfaceImpl(investTraitHandler);
  }
}
