/*
 * Builds an AddMoneyRepository from two APIs, a MoveMoneyApi and a PlaidApi, through
 * MoveMoneyV2Module. It joins the outputs of the funds-in API factory and the Plaid API factory in
 * this package, so both bindings must resolve first.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v2.addmoney.AddMoneyRepository;
import me.greenlight.platform.core.data.plaid.PlaidApi;

public final class MoveMoneyV2Module_ProvideAddMoneyRepositoryFactory implements Factory<AddMoneyRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  private final Provider<PlaidApi> plaidApiProvider;

  public MoveMoneyV2Module_ProvideAddMoneyRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider, Provider<PlaidApi> plaidApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
    this.plaidApiProvider = plaidApiProvider;
  }

  @Override
  public AddMoneyRepository get() {
    // Fetches the funds-in API and then the Plaid API on every call; nothing is cached.
    return provideAddMoneyRepository(fundsInApiProvider.get(), plaidApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideAddMoneyRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider, Provider<PlaidApi> plaidApiProvider) {
    return new MoveMoneyV2Module_ProvideAddMoneyRepositoryFactory(fundsInApiProvider, plaidApiProvider);
  }

  public static AddMoneyRepository provideAddMoneyRepository(MoveMoneyApi fundsInApi,
      PlaidApi plaidApi) {
    // Throws a NullPointerException if the module returns null instead of a repository.
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideAddMoneyRepository(fundsInApi, plaidApi));
  }
}
