/*
 * Creates a SaveBoostApi from the provided Retrofit via SaveModule.provideSaveBoostApi. It works
 * the same way as the SaveApi factory but yields the boost API, with no caching, so each get
 * returns a new object.
 */
package me.greenlight.ssg.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.ssg.save.data.SaveBoostApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveModule_ProvideSaveBoostApiFactory implements Factory<SaveBoostApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SaveModule_ProvideSaveBoostApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SaveBoostApi get() {
    // One Retrofit lookup per call. Sharing therefore depends on the provider passed in, which is
    // the cached one in DaggerSaveComponent.
    return provideSaveBoostApi(retrofitProvider.get());
  }

  public static SaveModule_ProvideSaveBoostApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SaveModule_ProvideSaveBoostApiFactory(retrofitProvider);
  }

  public static SaveBoostApi provideSaveBoostApi(Retrofit retrofit) {
    // A null from the module fails here with a NullPointerException, so the boost repository never
    // receives a null API.
    return Preconditions.checkNotNullFromProvides(SaveModule.INSTANCE.provideSaveBoostApi(retrofit));
  }
}
