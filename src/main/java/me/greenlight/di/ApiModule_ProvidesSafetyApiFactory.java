/*
 * Supplies a SafetyApi by passing a base URL string and a Retrofit.Builder to
 * ApiModule.providesSafetyApi. get() reads both providers and calls the module again each time, so
 * this class keeps no instance of its own. The static providesSafetyApi lets a caller skip the
 * providers and pass the values directly.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.safety.SafetyApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSafetyApiFactory implements Factory<SafetyApi> {
  /**
   * Module instance whose providesSafetyApi method builds the result.
   */
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidesSafetyApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SafetyApi get() {
    // The base URL is fetched before the builder, matching the parameter order of the module
    // method.
    return providesSafetyApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidesSafetyApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidesSafetyApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SafetyApi providesSafetyApi(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // null API never reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.providesSafetyApi(baseUrl, retrofit));
  }
}
