/*
 * Builds the stores API client. get reads a Retrofit.Builder from the provider and passes it, with
 * the module, to the static method. That method calls SpendDataModule and throws
 * NullPointerException on a null return. The component caches the client per component.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.stores.StoresApi;

import retrofit2.Retrofit;

public final class SpendDataModule_ProvideStoresApiFactory implements Factory<StoresApi> {
  private final SpendDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SpendDataModule_ProvideStoresApiFactory(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    return provideStoresApi(module, retrofitProvider.get());
  }

  public static SpendDataModule_ProvideStoresApiFactory create(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SpendDataModule_ProvideStoresApiFactory(module, retrofitProvider);
  }

  /**
   * Also the path the factory instance uses, so the null check applies either way.
   */
  public static StoresApi provideStoresApi(SpendDataModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideStoresApi(retrofit));
  }
}
