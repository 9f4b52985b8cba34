/*
 * Creates a SaveApi from the Retrofit supplied by its provider through SaveModule.provideSaveApi.
 * Each get builds a new API object, because nothing here caches it.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.ssg.save.data.SaveApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveModule_ProvideSaveApiFactory implements Factory<SaveApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SaveModule_ProvideSaveApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveApi get() {
    // The Retrofit provider is queried each time. In DaggerSaveComponent it is cached, so all APIs
    // share one Retrofit.
    return provideSaveApi(retrofitProvider.get());
  }

  public static SaveModule_ProvideSaveApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SaveModule_ProvideSaveApiFactory(retrofitProvider);
  }

  public static SaveApi provideSaveApi(Retrofit retrofit) {
    // Rejects a null SaveApi from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(SaveModule.INSTANCE.provideSaveApi(retrofit));
  }
}
