/*
 * Turns a Retrofit into a PlaidApi through MoveMoneyModule.providePlaidApi and rejects a null
 * result. Which Retrofit it uses depends only on the provider passed to create().
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.plaid.PlaidApi;

import retrofit2.Retrofit;

public final class MoveMoneyModule_ProvidePlaidApiFactory implements Factory<PlaidApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MoveMoneyModule_ProvidePlaidApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PlaidApi get() {
    // No PlaidApi is kept. Each call fetches the Retrofit and asks the module again.
    return providePlaidApi(retrofitProvider.get());
  }

  public static MoveMoneyModule_ProvidePlaidApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoveMoneyModule_ProvidePlaidApiFactory(retrofitProvider);
  }

  public static PlaidApi providePlaidApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.providePlaidApi(retrofit));
  }
}
