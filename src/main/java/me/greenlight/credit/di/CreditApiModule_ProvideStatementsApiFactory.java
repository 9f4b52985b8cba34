/*
 * Supplies the platform StatementsApi by calling CreditApiModule.provideStatementsApi with a
 * Retrofit.Builder. create or the constructor stores the module and the builder provider. get
 * obtains a builder on every call and passes both to the static provideStatementsApi.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.statement.StatementsApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideStatementsApiFactory implements Factory<StatementsApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideStatementsApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StatementsApi get() {
    return provideStatementsApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideStatementsApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideStatementsApiFactory(module, retrofitProvider);
  }

  // The static form wraps the module call in checkNotNullFromProvides, so a null StatementsApi
  // throws at once and is never handed to a consumer.
  public static StatementsApi provideStatementsApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementsApi(retrofit));
  }
}
