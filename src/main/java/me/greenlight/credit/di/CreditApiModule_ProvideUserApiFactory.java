/*
 * Supplies the platform UserApi through CreditApiModule.provideUserApi. The factory keeps the
 * module and a Retrofit.Builder provider from construction. get draws a builder on each call and
 * hands it to the static provideUserApi along with the module.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.UserApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final CreditApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CreditApiModule_ProvideUserApiFactory(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(module, retrofitProvider.get());
  }

  public static CreditApiModule_ProvideUserApiFactory create(CreditApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new CreditApiModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  // checkNotNullFromProvides makes a null UserApi from the module throw here, so consumers get
  // either a value or an immediate failure.
  public static UserApi provideUserApi(CreditApiModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserApi(retrofit));
  }
}
