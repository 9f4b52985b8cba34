/*
 * Supplies CardApi to Dagger. The constructor or create stores a CreditApiModule and a provider of
 * Retrofit.Builder. get draws a builder from that provider on every call and hands both to the
 * static provideCardApi, which delegates to the module's own provideCardApi.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.data.api.CardApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideCardApiFactory implements Factory<CardApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideCardApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardApi get() {
    return provideCardApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideCardApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideCardApiFactory(module, retrofitProvider);
  }

  // The static form lets callers that already hold a module and a builder get a null-checked
  // CardApi without building a factory object.
  public static CardApi provideCardApi(CreditApiModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardApi(retrofit));
  }
}
