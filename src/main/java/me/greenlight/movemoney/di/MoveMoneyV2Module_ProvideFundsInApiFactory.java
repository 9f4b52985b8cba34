/*
 * Produces the MoveMoneyApi that the V2 repository factories in this package take, by passing a
 * Retrofit to MoveMoneyV2Module.provideFundsInApi.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;

import retrofit2.Retrofit;

public final class MoveMoneyV2Module_ProvideFundsInApiFactory implements Factory<MoveMoneyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MoveMoneyV2Module_ProvideFundsInApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoveMoneyApi get() {
    // Each call fetches the Retrofit again and asks the module for the API. A null result from the
    // module throws instead of being returned.
    return provideFundsInApi(retrofitProvider.get());
  }

  public static MoveMoneyV2Module_ProvideFundsInApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoveMoneyV2Module_ProvideFundsInApiFactory(retrofitProvider);
  }

  public static MoveMoneyApi provideFundsInApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideFundsInApi(retrofit));
  }
}
