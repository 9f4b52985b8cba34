/*
 * Supplies a ChoresHubApi by passing a Retrofit.Builder from its provider to
 * EarnDataModule.provideChoresHubApi. get() delegates to the static provideChoresHubApi, so both
 * entry points share the same null check.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.features.choresHub.data.ChoresHubApi;

import retrofit2.Retrofit;

public final class EarnDataModule_ProvideChoresHubApiFactory implements Factory<ChoresHubApi> {
  private final EarnDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public EarnDataModule_ProvideChoresHubApiFactory(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChoresHubApi get() {
    // The builder is fetched on every call, and nothing is cached in this factory.
    return provideChoresHubApi(module, retrofitProvider.get());
  }

  public static EarnDataModule_ProvideChoresHubApiFactory create(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new EarnDataModule_ProvideChoresHubApiFactory(module, retrofitProvider);
  }

  public static ChoresHubApi provideChoresHubApi(EarnDataModule instance,
      Retrofit.Builder retrofitBuilder) {
    // A null from the module method raises NullPointerException here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideChoresHubApi(retrofitBuilder));
  }
}
