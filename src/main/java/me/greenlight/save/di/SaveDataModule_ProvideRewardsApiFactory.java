/*
 * Builds the RewardsApi from a Retrofit.Builder: get() draws the builder from its provider, then
 * the static method asks SaveDataModule for the API and throws a NullPointerException if it
 * returns null.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rewards.RewardsApi;

import retrofit2.Retrofit;

public final class SaveDataModule_ProvideRewardsApiFactory implements Factory<RewardsApi> {
  private final SaveDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SaveDataModule_ProvideRewardsApiFactory(SaveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RewardsApi get() {
    // The component passes the cached Retrofit builder, so this API and the rules API come from
    // the same builder object.
    return provideRewardsApi(module, retrofitProvider.get());
  }

  public static SaveDataModule_ProvideRewardsApiFactory create(SaveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SaveDataModule_ProvideRewardsApiFactory(module, retrofitProvider);
  }

  public static RewardsApi provideRewardsApi(SaveDataModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsApi(retrofit));
  }
}
