/*
 * Builds the rewards API client. get takes a Retrofit.Builder from the held provider and hands it,
 * with the module, to the static method. That method calls SpendDataModule and throws
 * NullPointerException on a null result. The component wraps this factory in DoubleCheck.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rewards.RewardsApi;

import retrofit2.Retrofit;

public final class SpendDataModule_ProvideRewardsApiFactory implements Factory<RewardsApi> {
  private final SpendDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SpendDataModule_ProvideRewardsApiFactory(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardsApi get() {
    return provideRewardsApi(module, retrofitProvider.get());
  }

  public static SpendDataModule_ProvideRewardsApiFactory create(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SpendDataModule_ProvideRewardsApiFactory(module, retrofitProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds a builder.
   */
  public static RewardsApi provideRewardsApi(SpendDataModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsApi(retrofit));
  }
}
