/*
 * Creates SaveUseCaseImpl for dependency injection from providers of schedulers, the rules and
 * savings repositories, and the active child. get() resolves all four and hands them to
 * newInstance, which calls the constructor. Each get() therefore returns a new object, and the
 * factory itself caches nothing.
 */
package me.greenlight.app.refresh.save;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RulesRepository;
import me.greenlight.data.repository.SavingsRepository;

public final class SaveUseCaseImpl_Factory implements Factory<SaveUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<SavingsRepository> savingsRepositoryProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public SaveUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.schedulersProvider = schedulersProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.savingsRepositoryProvider = savingsRepositoryProvider;
    this.activeChildProvider = activeChildProvider;
  }

  /**
   * Providers are resolved left to right. If one throws, no use case is built and the later
   * providers are not asked.
   */
  @Override
  public SaveUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), rulesRepositoryProvider.get(), savingsRepositoryProvider.get(), activeChildProvider.get());
  }

  public static SaveUseCaseImpl_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<SavingsRepository> savingsRepositoryProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new SaveUseCaseImpl_Factory(schedulersProvider, rulesRepositoryProvider, savingsRepositoryProvider, activeChildProvider);
  }

  /**
   * Lets code that already holds the four values build the use case without providers. Its
   * parameter order follows the SaveUseCaseImpl constructor.
   */
  public static SaveUseCaseImpl newInstance(SchedulersProvider schedulers,
      RulesRepository rulesRepository, SavingsRepository savingsRepository,
      ActiveChild activeChild) {
    return new SaveUseCaseImpl(schedulers, rulesRepository, savingsRepository, activeChild);
  }
}
