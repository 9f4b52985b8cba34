/*
 * Supplies FccApi from CreditApiModule.provideFccApi. The constructor or create records the module
 * and a Retrofit.Builder provider. get fetches a builder on each call and hands it, with the
 * module, to the static provideFccApi, whose non-null result is returned.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.data.api.FccApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideFccApiFactory implements Factory<FccApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideFccApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FccApi get() {
    return provideFccApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideFccApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideFccApiFactory(module, retrofitProvider);
  }

  // checkNotNullFromProvides throws when the module returns null, so a missing FccApi fails at
  // this call rather than later.
  public static FccApi provideFccApi(CreditApiModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFccApi(retrofit));
  }
}
