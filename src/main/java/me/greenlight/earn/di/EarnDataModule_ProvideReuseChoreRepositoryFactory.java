/*
 * Supplies a ReuseChoreRepository from EarnDataModule.provideReuseChoreRepository, feeding it a
 * ReuseChoresApi taken from its provider. get() needs that provider to yield a value first and
 * then forwards to the static method, which rejects null.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.earn.v2.reusechores.data.ReuseChoreRepository;
import me.greenlight.earn.v2.reusechores.data.ReuseChoresApi;

public final class EarnDataModule_ProvideReuseChoreRepositoryFactory implements Factory<ReuseChoreRepository> {
  private final EarnDataModule module;

  private final Provider<ReuseChoresApi> reuseChoresApiProvider;

  public EarnDataModule_ProvideReuseChoreRepositoryFactory(EarnDataModule module,
      Provider<ReuseChoresApi> reuseChoresApiProvider) {
    this.module = module;
    this.reuseChoresApiProvider = reuseChoresApiProvider;
  }

  @Override
  public ReuseChoreRepository get() {
    // The API is resolved at each call, so a failure in its provider surfaces here, before the
    // module is asked.
    return provideReuseChoreRepository(module, reuseChoresApiProvider.get());
  }

  public static EarnDataModule_ProvideReuseChoreRepositoryFactory create(EarnDataModule module,
      Provider<ReuseChoresApi> reuseChoresApiProvider) {
    return new EarnDataModule_ProvideReuseChoreRepositoryFactory(module, reuseChoresApiProvider);
  }

  public static ReuseChoreRepository provideReuseChoreRepository(EarnDataModule instance,
      ReuseChoresApi reuseChoresApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideReuseChoreRepository(reuseChoresApi));
  }
}
