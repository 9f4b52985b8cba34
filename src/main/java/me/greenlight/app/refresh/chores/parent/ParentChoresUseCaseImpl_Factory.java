/*
 * Builds ParentChoresUseCaseImpl for Dagger from four providers: schedulers plus the chores, rules
 * and wallet repositories. get() resolves each provider and passes the values to newInstance,
 * which calls the constructor in that same order. create is the static way to obtain the factory.
 */
package me.greenlight.app.refresh.chores.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.ChoresRepository;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.WalletRepository;

public final class ParentChoresUseCaseImpl_Factory implements Factory<ParentChoresUseCaseImpl> {
  /**
   * Held as providers, so no dependency is resolved until get() runs.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChoresRepository> choresRepositoryProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<WalletRepository> walletRepositoryProvider;

  public ParentChoresUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.choresRepositoryProvider = choresRepositoryProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.walletRepositoryProvider = walletRepositoryProvider;
  }

  /**
   * Each call resolves all four providers and builds a new ParentChoresUseCaseImpl; this factory
   * caches nothing, so any sharing has to come from a scope applied around it.
   */
  @Override
  public ParentChoresUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), choresRepositoryProvider.get(), rulesRepositoryProvider.get(), walletRepositoryProvider.get());
  }

  public static ParentChoresUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChoresRepository> choresRepositoryProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<WalletRepository> walletRepositoryProvider) {
    return new ParentChoresUseCaseImpl_Factory(schedulersProvider, choresRepositoryProvider, rulesRepositoryProvider, walletRepositoryProvider);
  }

  /**
   * Needs no providers, so a use case can be built directly from plain values, for example in
   * tests; the arguments must follow the constructor's order of schedulers, chores, rules, wallet.
   */
  public static ParentChoresUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      ChoresRepository choresRepository, RulesRepository rulesRepository,
      WalletRepository walletRepository) {
    return new ParentChoresUseCaseImpl(schedulersProvider, choresRepository, rulesRepository, walletRepository);
  }
}
