/*
 * Supplies a SubscriptionFeaturesApi by passing a base URL string and a Retrofit.Builder to
 * ApiModule.providesSubscriptionFeaturesApi. Each get() fetches both values from their providers
 * and calls the module again, with no caching here. Callers that already hold the values can use
 * the static method directly.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.features.SubscriptionFeaturesApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidesSubscriptionFeaturesApiFactory implements Factory<SubscriptionFeaturesApi> {
  private final ApiModule module;

  /**
   * Yields the base URL string given to the module, read anew on each get().
   */
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidesSubscriptionFeaturesApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionFeaturesApi get() {
    // The two providers are read in argument order, the URL first and then the builder.
    return providesSubscriptionFeaturesApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidesSubscriptionFeaturesApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidesSubscriptionFeaturesApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SubscriptionFeaturesApi providesSubscriptionFeaturesApi(ApiModule instance,
      String baseUrl, Retrofit.Builder retrofit) {
    // A null return from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides instead of being handed on.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionFeaturesApi(baseUrl, retrofit));
  }
}
