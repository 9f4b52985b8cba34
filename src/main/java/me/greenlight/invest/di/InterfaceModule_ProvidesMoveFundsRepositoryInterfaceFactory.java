/*
 * Builds a MoveFundsRepositoryInterface from two APIs, a MoveFundsApi and a RulesApi, through
 * InterfaceModule.INSTANCE. Both Providers come in through create or the constructor in that
 * order. get() resolves them, MoveFundsApi first, and passes both to the static
 * providesMoveFundsRepositoryInterface. MoveFundsRepositoryInterface is also one of the inputs
 * that ApiModule_ProvidesInvestRepositoryFactory takes.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface;
import me.greenlight.platform.core.data.movefunds.MoveFundsApi;
import me.greenlight.platform.core.data.rules.RulesApi;

public final class InterfaceModule_ProvidesMoveFundsRepositoryInterfaceFactory implements Factory<MoveFundsRepositoryInterface> {
  private final Provider<MoveFundsApi> moveFundsApiProvider;

  private final Provider<RulesApi> rulesApiProvider;

  public InterfaceModule_ProvidesMoveFundsRepositoryInterfaceFactory(
      Provider<MoveFundsApi> moveFundsApiProvider, Provider<RulesApi> rulesApiProvider) {
    this.moveFundsApiProvider = moveFundsApiProvider;
    this.rulesApiProvider = rulesApiProvider;
  }

  @Override
  public MoveFundsRepositoryInterface get() {
    // The module method takes moveFundsApi then rulesApi, and the Providers are resolved in that
    // same order.
    return providesMoveFundsRepositoryInterface(moveFundsApiProvider.get(), rulesApiProvider.get());
  }

  public static InterfaceModule_ProvidesMoveFundsRepositoryInterfaceFactory create(
      Provider<MoveFundsApi> moveFundsApiProvider, Provider<RulesApi> rulesApiProvider) {
    return new InterfaceModule_ProvidesMoveFundsRepositoryInterfaceFactory(moveFundsApiProvider, rulesApiProvider);
  }

  public static MoveFundsRepositoryInterface providesMoveFundsRepositoryInterface(
      MoveFundsApi moveFundsApi, RulesApi rulesApi) {
    // A null repository from the module leads to a NullPointerException from
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesMoveFundsRepositoryInterface(moveFundsApi, rulesApi));
  }
}
