/*
 * Supplies SubscriptionApi to callers of get(). The base URL and the Retrofit.Builder come from
 * providers fixed at construction, and ApiModule.provideSubscriptionApi combines them into the API
 * object.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.subscription.SubscriptionApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideSubscriptionApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionApi get() {
    // The providers are read here rather than in the constructor, so later calls see whatever
    // value each provider returns at that time.
    return provideSubscriptionApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideSubscriptionApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideSubscriptionApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SubscriptionApi provideSubscriptionApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.provideSubscriptionApi(baseUrl, retrofit));
  }
}
