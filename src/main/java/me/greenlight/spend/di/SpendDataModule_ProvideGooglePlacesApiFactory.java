/*
 * Builds the Google Places API client. get passes the module and a Retrofit.Builder from the held
 * provider to the static method, which calls SpendDataModule and rejects null with
 * NullPointerException. Each get calls the module again; the component memoizes the result.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.spend.data.google.GooglePlacesApi;

import retrofit2.Retrofit;

public final class SpendDataModule_ProvideGooglePlacesApiFactory implements Factory<GooglePlacesApi> {
  private final SpendDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SpendDataModule_ProvideGooglePlacesApiFactory(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * The builder is read at call time, so the Retrofit builder is only created when this API is
   * first requested.
   */
  @Override
  public GooglePlacesApi get() {
    return provideGooglePlacesApi(module, retrofitProvider.get());
  }

  public static SpendDataModule_ProvideGooglePlacesApiFactory create(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SpendDataModule_ProvideGooglePlacesApiFactory(module, retrofitProvider);
  }

  public static GooglePlacesApi provideGooglePlacesApi(SpendDataModule instance,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideGooglePlacesApi(retrofit));
  }
}
