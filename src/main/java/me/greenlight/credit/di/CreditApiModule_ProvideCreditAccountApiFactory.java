/*
 * Supplies the platform CreditAccountApi by delegating to CreditApiModule.provideCreditAccountApi.
 * The stored module and builder provider are set once at construction. Each get call requests a
 * fresh Retrofit.Builder from the provider and passes it through the static
 * provideCreditAccountApi.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.account.CreditAccountApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideCreditAccountApiFactory implements Factory<CreditAccountApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideCreditAccountApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditAccountApi get() {
    return provideCreditAccountApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideCreditAccountApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideCreditAccountApiFactory(module, retrofitProvider);
  }

  // A null from the module surfaces as an exception from checkNotNullFromProvides at this point.
  // Any value that is returned is exactly what the module produced.
  public static CreditAccountApi provideCreditAccountApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditAccountApi(retrofit));
  }
}
