/*
 * Builds a new GooglePlacesRepository on every get(), taking the GooglePlacesApi from the held
 * provider and passing it to the constructor through newInstance. The static newInstance can also
 * build one directly from an api already in hand.
 */
package me.greenlight.fundingsources.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GooglePlacesRepository_Factory implements Factory<GooglePlacesRepository> {
  private final Provider<GooglePlacesApi> apiProvider;

  public GooglePlacesRepository_Factory(Provider<GooglePlacesApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GooglePlacesRepository get() {
    return newInstance(apiProvider.get());
  }

  public static GooglePlacesRepository_Factory create(Provider<GooglePlacesApi> apiProvider) {
    return new GooglePlacesRepository_Factory(apiProvider);
  }

  public static GooglePlacesRepository newInstance(GooglePlacesApi api) {
    return new GooglePlacesRepository(api);
  }
}
