/*
 * Supplies InvestTraitHandlerInterface by converting an InvestTraitHandler. get() fetches the
 * handler from its provider, and the static method delegates to InvestIntegrationModule.INSTANCE
 * and checks that the result is not null.
 */
package me.greenlight.domain.invest.v2.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.analytics.behavior.InvestTraitHandler;
import me.greenlight.invest.dependencies.InvestTraitHandlerInterface;

public final class InvestIntegrationModule_ProvidesInvestTraitHandlerInterfaceFactory implements Factory<InvestTraitHandlerInterface> {
  private final Provider<InvestTraitHandler> investTraitHandlerProvider;

  public InvestIntegrationModule_ProvidesInvestTraitHandlerInterfaceFactory(
      Provider<InvestTraitHandler> investTraitHandlerProvider) {
    this.investTraitHandlerProvider = investTraitHandlerProvider;
  }

  @Override
  public InvestTraitHandlerInterface get() {
    // No memoization happens in this class; any reuse of instances comes from the provider or the
    // module method.
    return providesInvestTraitHandlerInterface(investTraitHandlerProvider.get());
  }

  public static InvestIntegrationModule_ProvidesInvestTraitHandlerInterfaceFactory create(
      Provider<InvestTraitHandler> investTraitHandlerProvider) {
    return new InvestIntegrationModule_ProvidesInvestTraitHandlerInterfaceFactory(investTraitHandlerProvider);
  }

  public static InvestTraitHandlerInterface providesInvestTraitHandlerInterface(
      InvestTraitHandler investTraitHandler) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(InvestIntegrationModule.INSTANCE.providesInvestTraitHandlerInterface(investTraitHandler));
  }
}
