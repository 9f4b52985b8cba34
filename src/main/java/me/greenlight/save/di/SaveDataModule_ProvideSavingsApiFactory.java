/*
 * Supplies a SavingsApi by taking a Retrofit.Builder from its provider and handing it to
 * SaveDataModule.provideSavingsApi; get does this on every call and keeps nothing between calls.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.savings.SavingsApi;

import retrofit2.Retrofit;

public final class SaveDataModule_ProvideSavingsApiFactory implements Factory<SavingsApi> {
  private final SaveDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SaveDataModule_ProvideSavingsApiFactory(SaveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavingsApi get() {
    return provideSavingsApi(module, retrofitProvider.get());
  }

  public static SaveDataModule_ProvideSavingsApiFactory create(SaveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SaveDataModule_ProvideSavingsApiFactory(module, retrofitProvider);
  }

  public static SavingsApi provideSavingsApi(SaveDataModule module,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get never receive a null SavingsApi.
    return Preconditions.checkNotNullFromProvides(module.provideSavingsApi(retrofit));
  }
}
