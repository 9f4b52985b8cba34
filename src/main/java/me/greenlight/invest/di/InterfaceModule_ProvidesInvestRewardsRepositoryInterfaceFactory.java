/*
 * Supplies an InvestRewardsRepositoryInterface that InterfaceModule.INSTANCE builds from an
 * InvestRewardsApi. The factory stores one Provider, and each get() resolves it and forwards the
 * API to the static providesInvestRewardsRepositoryInterface. That static method can also be
 * called on its own.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRewardsRepositoryInterface;
import me.greenlight.platform.core.data.invest.InvestRewardsApi;

public final class InterfaceModule_ProvidesInvestRewardsRepositoryInterfaceFactory implements Factory<InvestRewardsRepositoryInterface> {
  private final Provider<InvestRewardsApi> investRewardsApiProvider;

  public InterfaceModule_ProvidesInvestRewardsRepositoryInterfaceFactory(
      Provider<InvestRewardsApi> investRewardsApiProvider) {
    this.investRewardsApiProvider = investRewardsApiProvider;
  }

  @Override
  public InvestRewardsRepositoryInterface get() {
    // The Provider is consulted on every call, so which API instance is used depends on that
    // Provider's own scoping.
    return providesInvestRewardsRepositoryInterface(investRewardsApiProvider.get());
  }

  public static InterfaceModule_ProvidesInvestRewardsRepositoryInterfaceFactory create(
      Provider<InvestRewardsApi> investRewardsApiProvider) {
    return new InterfaceModule_ProvidesInvestRewardsRepositoryInterfaceFactory(investRewardsApiProvider);
  }

  public static InvestRewardsRepositoryInterface providesInvestRewardsRepositoryInterface(
      InvestRewardsApi api) {
    // Throws NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesInvestRewardsRepositoryInterface(api));
  }
}
