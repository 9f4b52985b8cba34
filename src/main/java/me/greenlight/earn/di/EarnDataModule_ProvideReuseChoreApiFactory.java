/*
 * Supplies a ReuseChoresApi by handing a Retrofit.Builder from its provider to
 * EarnDataModule.provideReuseChoreApi. The static provideReuseChoreApi holds the single call path
 * and the null check, and get() only adds the provider lookup.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.v2.reusechores.data.ReuseChoresApi;

import retrofit2.Retrofit;

public final class EarnDataModule_ProvideReuseChoreApiFactory implements Factory<ReuseChoresApi> {
  private final EarnDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public EarnDataModule_ProvideReuseChoreApiFactory(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReuseChoresApi get() {
    // No result is cached, so each call asks the module again.
    return provideReuseChoreApi(module, retrofitProvider.get());
  }

  public static EarnDataModule_ProvideReuseChoreApiFactory create(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new EarnDataModule_ProvideReuseChoreApiFactory(module, retrofitProvider);
  }

  public static ReuseChoresApi provideReuseChoreApi(EarnDataModule instance,
      Retrofit.Builder retrofitBuilder) {
    // A null from the module method becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideReuseChoreApi(retrofitBuilder));
  }
}
