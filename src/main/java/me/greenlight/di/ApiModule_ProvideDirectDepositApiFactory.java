/*
 * Produces a DirectDepositApi for Dagger by reading a base URL string and a Retrofit.Builder from
 * their providers and delegating to ApiModule.provideDirectDepositApi. The factory holds only the
 * module and the two providers, so each get() looks up both values again and calls the module
 * again. A null from the module is turned into an exception here.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.funding.directdeposit.DirectDepositApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideDirectDepositApiFactory implements Factory<DirectDepositApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideDirectDepositApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectDepositApi get() {
    // Neither provider value is cached; they are looked up anew on each call.
    return provideDirectDepositApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideDirectDepositApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideDirectDepositApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static DirectDepositApi provideDirectDepositApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // Any null from the module method stops here with an exception, so callers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideDirectDepositApi(baseUrl, retrofit));
  }
}
