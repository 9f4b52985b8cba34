/*
 * Supplies a ChoresHubRepository built by EarnDataModule.provideChoresHubRepository from a
 * ChoresHubApi. The API comes from its own provider, so that provider must yield a value before
 * get() can succeed. get() forwards to the static method, which rejects a null result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.features.choresHub.data.ChoresHubApi;
import me.greenlight.earn.features.choresHub.data.ChoresHubRepository;

public final class EarnDataModule_ProvideChoresHubRepositoryFactory implements Factory<ChoresHubRepository> {
  private final EarnDataModule module;

  private final Provider<ChoresHubApi> choresHubApiProvider;

  public EarnDataModule_ProvideChoresHubRepositoryFactory(EarnDataModule module,
      Provider<ChoresHubApi> choresHubApiProvider) {
    this.module = module;
    this.choresHubApiProvider = choresHubApiProvider;
  }

  @Override
  public ChoresHubRepository get() {
    // Each call pulls a ChoresHubApi from the provider and asks the module again, because this
    // factory holds no instance.
    return provideChoresHubRepository(module, choresHubApiProvider.get());
  }

  public static EarnDataModule_ProvideChoresHubRepositoryFactory create(EarnDataModule module,
      Provider<ChoresHubApi> choresHubApiProvider) {
    return new EarnDataModule_ProvideChoresHubRepositoryFactory(module, choresHubApiProvider);
  }

  public static ChoresHubRepository provideChoresHubRepository(EarnDataModule instance,
      ChoresHubApi choresHubApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideChoresHubRepository(choresHubApi));
  }
}
