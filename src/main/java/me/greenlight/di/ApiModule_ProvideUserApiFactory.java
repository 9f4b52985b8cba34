/*
 * Creates a UserApi whenever get() is called. It uses the held ApiModule with a base URL and a
 * Retrofit.Builder taken at that moment from the providers given to the constructor or to
 * create().
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.UserApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideUserApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    // This class caches nothing, so each call repeats both provider lookups and the module call.
    return provideUserApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideUserApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideUserApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static UserApi provideUserApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null from ApiModule.provideUserApi is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserApi(baseUrl, retrofit));
  }
}
