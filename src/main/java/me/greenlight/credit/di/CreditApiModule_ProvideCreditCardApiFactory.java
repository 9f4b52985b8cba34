/*
 * Supplies the platform CreditCardApi. create or the constructor keeps a CreditApiModule and a
 * Retrofit.Builder provider. get asks the provider for a builder on each call and forwards it,
 * with the module, to the static provideCreditCardApi, which calls the module method of the same
 * name.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.card.CreditCardApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideCreditCardApiFactory implements Factory<CreditCardApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideCreditCardApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditCardApi get() {
    return provideCreditCardApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideCreditCardApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideCreditCardApiFactory(module, retrofitProvider);
  }

  // checkNotNullFromProvides turns a null CreditCardApi from the module into an immediate failure,
  // so injected code never receives null from this path.
  public static CreditCardApi provideCreditCardApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardApi(retrofit));
  }
}
