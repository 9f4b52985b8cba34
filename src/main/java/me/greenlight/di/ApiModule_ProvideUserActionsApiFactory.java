/*
 * Produces UserActionsApi objects for a Factory consumer. get() obtains a base URL and a
 * Retrofit.Builder from its providers and lets ApiModule.provideUserActionsApi build the API. The
 * static methods allow construction and provision without an existing factory.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.actions.UserActionsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserActionsApiFactory implements Factory<UserActionsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideUserActionsApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActionsApi get() {
    // Nothing is stored between calls, so each get() call queries the providers and the module
    // again.
    return provideUserActionsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideUserActionsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideUserActionsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static UserActionsApi provideUserActionsApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // A null API from the module triggers NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideUserActionsApi(baseUrl, retrofit));
  }
}
