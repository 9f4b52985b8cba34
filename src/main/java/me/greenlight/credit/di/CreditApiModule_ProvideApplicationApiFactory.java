/*
 * Supplies ApplicationApi by calling CreditApiModule.provideApplicationApi with a
 * Retrofit.Builder. The module and the builder provider are captured once at construction or
 * through create. get then fetches a builder on every call and routes it through the static
 * provideApplicationApi.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.data.api.ApplicationApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideApplicationApiFactory implements Factory<ApplicationApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideApplicationApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApplicationApi get() {
    return provideApplicationApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideApplicationApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideApplicationApiFactory(module, retrofitProvider);
  }

  // The module's result is passed through checkNotNullFromProvides, so a null ApplicationApi fails
  // immediately with an exception rather than being injected.
  public static ApplicationApi provideApplicationApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationApi(retrofit));
  }
}
