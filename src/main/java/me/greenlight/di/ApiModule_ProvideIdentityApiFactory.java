/*
 * Produces an IdentityApi for Dagger by handing a base URL and a Retrofit.Builder, both taken from
 * providers, to ApiModule.provideIdentityApi. The class caches nothing, so each get() performs
 * both lookups and calls the module again. A null result is rejected with an exception.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.identity.IdentityApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideIdentityApiFactory implements Factory<IdentityApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideIdentityApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApi get() {
    // Both inputs are fetched on every call, the base URL before the builder.
    return provideIdentityApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideIdentityApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideIdentityApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static IdentityApi provideIdentityApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws when the module gives null, so callers always receive a
    // non-null IdentityApi.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityApi(baseUrl, retrofit));
  }
}
