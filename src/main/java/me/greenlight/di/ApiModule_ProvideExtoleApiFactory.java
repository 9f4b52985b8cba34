/*
 * Supplies an ExtoleApi by passing a base URL and a Retrofit.Builder, each pulled from its
 * provider, to ApiModule.provideExtoleApi. The factory keeps no built instance, so every get()
 * does both lookups and the module call again. A null result raises an exception rather than being
 * injected.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.extole.ExtoleApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideExtoleApiFactory implements Factory<ExtoleApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideExtoleApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtoleApi get() {
    // The base URL provider is read before the builder provider, and both are read on every call.
    return provideExtoleApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideExtoleApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideExtoleApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static ExtoleApi provideExtoleApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws if the module method gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideExtoleApi(baseUrl, retrofit));
  }
}
