/*
 * Supplies AccountApi to Dagger by handing a Retrofit.Builder to
 * CreditApiModule.provideAccountApi. The constructor or create stores the module and the builder
 * provider. Each get call takes a builder from the provider and passes it, with the stored module,
 * to the static provideAccountApi.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.credit.data.api.AccountApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideAccountApiFactory implements Factory<AccountApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideAccountApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountApi get() {
    return provideAccountApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideAccountApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideAccountApiFactory(module, retrofitProvider);
  }

  // A null returned by the module method makes checkNotNullFromProvides throw here instead of
  // letting null reach the code that asked for AccountApi.
  public static AccountApi provideAccountApi(CreditApiModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountApi(retrofit));
  }
}
