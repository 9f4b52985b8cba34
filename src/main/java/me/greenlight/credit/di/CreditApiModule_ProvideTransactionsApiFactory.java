/*
 * Supplies CreditTransactionsApi. The module method it calls is named provideTransactionsApi, so
 * the factory and its static method keep that shorter name. The module and a Retrofit.Builder
 * provider are stored at construction, and each get pulls a builder and forwards it with the
 * module.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.transactions.CreditTransactionsApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideTransactionsApiFactory implements Factory<CreditTransactionsApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideTransactionsApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditTransactionsApi get() {
    return provideTransactionsApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideTransactionsApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideTransactionsApiFactory(module, retrofitProvider);
  }

  // A null from the module's provideTransactionsApi is rejected by checkNotNullFromProvides. A
  // non-null CreditTransactionsApi is returned unchanged.
  public static CreditTransactionsApi provideTransactionsApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransactionsApi(retrofit));
  }
}
