/*
 * Turns a RewardsApi into a RewardsRepository through SaveDataModule; get() resolves the API
 * provider first, so the API is created, or fetched from cache, before the module call.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rewards.RewardsApi;
import me.greenlight.save.data.RewardsRepository;

public final class SaveDataModule_ProvideRewardsRepositoryFactory implements Factory<RewardsRepository> {
  private final SaveDataModule module;

  private final Provider<RewardsApi> apiProvider;

  public SaveDataModule_ProvideRewardsRepositoryFactory(SaveDataModule module,
      Provider<RewardsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public RewardsRepository get() {
    return provideRewardsRepository(module, apiProvider.get());
  }

  public static SaveDataModule_ProvideRewardsRepositoryFactory create(SaveDataModule module,
      Provider<RewardsApi> apiProvider) {
    return new SaveDataModule_ProvideRewardsRepositoryFactory(module, apiProvider);
  }

  /**
   * Null from the module is not passed on: checkNotNullFromProvides throws a NullPointerException
   * instead.
   */
  public static RewardsRepository provideRewardsRepository(SaveDataModule instance,
      RewardsApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideRewardsRepository(api));
  }
}
