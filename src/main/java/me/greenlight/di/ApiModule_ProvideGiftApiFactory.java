/*
 * Yields a GiftApi by passing a base URL and a Retrofit.Builder, read from their providers, to
 * ApiModule.provideGiftApi. The factory stores only its inputs, so every get() repeats the lookups
 * and the module call. A null from the module is turned into an exception.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.gift.GiftApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGiftApiFactory implements Factory<GiftApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideGiftApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftApi get() {
    // Provider values are fetched on each call rather than held from an earlier one.
    return provideGiftApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideGiftApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideGiftApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static GiftApi provideGiftApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws if the module returns null for the GiftApi.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftApi(baseUrl, retrofit));
  }
}
