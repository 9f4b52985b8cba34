/*
 * Supplies the platform CreditPaymentsApi through CreditApiModule.provideCreditPaymentsApi. The
 * factory stores the module and a Retrofit.Builder provider when it is created. On each get it
 * pulls a builder and calls the static provideCreditPaymentsApi, which returns the module's result
 * after a null check.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.credit.payments.CreditPaymentsApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideCreditPaymentsApiFactory implements Factory<CreditPaymentsApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideCreditPaymentsApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CreditPaymentsApi get() {
    return provideCreditPaymentsApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideCreditPaymentsApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideCreditPaymentsApiFactory(module, retrofitProvider);
  }

  // Callers that hold a module and a builder can call this static method directly. A null result
  // throws from checkNotNullFromProvides instead of being returned.
  public static CreditPaymentsApi provideCreditPaymentsApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditPaymentsApi(retrofit));
  }
}
