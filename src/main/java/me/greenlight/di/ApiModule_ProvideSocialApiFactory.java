/*
 * Hands out SocialApi objects. Each get() pulls a base URL and a Retrofit.Builder from the
 * providers given at construction, and ApiModule.provideSocialApi builds the API from them.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.social.SocialApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSocialApiFactory implements Factory<SocialApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  /**
   * The constructor only stores its arguments. The providers are not queried until get() runs, so
   * their values are read lazily.
   */
  public ApiModule_ProvideSocialApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SocialApi get() {
    return provideSocialApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideSocialApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideSocialApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SocialApi provideSocialApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // Null results from the module are rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSocialApi(baseUrl, retrofit));
  }
}
