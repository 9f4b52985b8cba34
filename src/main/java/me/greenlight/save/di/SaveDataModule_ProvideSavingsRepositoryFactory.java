/*
 * Supplies a SavingsRepository by resolving a SavingsApi from its provider and passing it to
 * SaveDataModule.provideSavingsRepository, whose result is null-checked before it is returned.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.savings.SavingsApi;
import me.greenlight.save.data.SavingsRepository;

public final class SaveDataModule_ProvideSavingsRepositoryFactory implements Factory<SavingsRepository> {
  private final SaveDataModule module;

  private final Provider<SavingsApi> apiProvider;

  public SaveDataModule_ProvideSavingsRepositoryFactory(SaveDataModule module,
      Provider<SavingsApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public SavingsRepository get() {
    // The api is fetched from the provider on each call, so whether repeated calls share one
    // SavingsApi depends on how that provider was bound, not on this class.
    return provideSavingsRepository(module, apiProvider.get());
  }

  public static SaveDataModule_ProvideSavingsRepositoryFactory create(SaveDataModule module,
      Provider<SavingsApi> apiProvider) {
    return new SaveDataModule_ProvideSavingsRepositoryFactory(module, apiProvider);
  }

  public static SavingsRepository provideSavingsRepository(SaveDataModule module,
      SavingsApi api) {
    return Preconditions.checkNotNullFromProvides(module.provideSavingsRepository(api));
  }
}
