/*
 * Builds GooglePlacesRepositoryImpl instances for Dagger: get() pulls a GooglePlacesApi from the
 * held provider on each call and hands it to newInstance, which calls the constructor.
 */
package me.greenlight.platform.refresh.google.places;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GooglePlacesRepositoryImpl_Factory implements Factory<GooglePlacesRepositoryImpl> {
  // Read once per get() call, so whether every repository shares one api depends on how this
  // provider is bound.
  private final Provider<GooglePlacesApi> googlePlacesApiProvider;

  public GooglePlacesRepositoryImpl_Factory(Provider<GooglePlacesApi> googlePlacesApiProvider) {
    this.googlePlacesApiProvider = googlePlacesApiProvider;
  }

  @Override
  public GooglePlacesRepositoryImpl get() {
    return newInstance(googlePlacesApiProvider.get());
  }

  public static GooglePlacesRepositoryImpl_Factory create(
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    return new GooglePlacesRepositoryImpl_Factory(googlePlacesApiProvider);
  }

  public static GooglePlacesRepositoryImpl newInstance(GooglePlacesApi googlePlacesApi) {
    return new GooglePlacesRepositoryImpl(googlePlacesApi);
  }
}
