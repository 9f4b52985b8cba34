/*
 * Supplies the credit-package PaymentsApi, separate from the platform CreditPaymentsApi, through
 * CreditApiModule.providePaymentsApi. The module and the Retrofit.Builder provider are fixed at
 * construction. Each get call asks for a builder and routes it through the static
 * providePaymentsApi.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.data.api.PaymentsApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvidePaymentsApiFactory implements Factory<PaymentsApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvidePaymentsApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentsApi get() {
    return providePaymentsApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvidePaymentsApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvidePaymentsApiFactory(module, retrofitProvider);
  }

  // The module's PaymentsApi is passed through checkNotNullFromProvides, so a null from the module
  // ends in an exception here.
  public static PaymentsApi providePaymentsApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsApi(retrofit));
  }
}
