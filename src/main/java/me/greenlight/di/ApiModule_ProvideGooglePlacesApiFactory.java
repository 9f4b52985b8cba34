/*
 * Supplies a GooglePlacesApi using only a Retrofit.Builder from its provider; unlike the other API
 * factories it takes no base URL, so any endpoint must come from ApiModule.provideGooglePlacesApi
 * itself.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.google.places.GooglePlacesApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideGooglePlacesApiFactory implements Factory<GooglePlacesApi> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideGooglePlacesApiFactory(ApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GooglePlacesApi get() {
    // The builder is read from its provider on every call and passed straight to the module.
    return provideGooglePlacesApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideGooglePlacesApiFactory create(ApiModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    // Wraps the constructor only; the provider is not called until get().
    return new ApiModule_ProvideGooglePlacesApiFactory(module, retrofitProvider);
  }

  public static GooglePlacesApi provideGooglePlacesApi(ApiModule instance,
      Retrofit.Builder retrofit) {
    // A null from the module method raises an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesApi(retrofit));
  }
}
