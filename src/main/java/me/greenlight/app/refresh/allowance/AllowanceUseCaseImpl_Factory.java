/*
 * Builds an AllowanceUseCaseImpl from providers of the rules repository, the schedulers and the
 * active child. get asks each provider for its value on every call and passes the three in
 * constructor order, so whether instances are shared depends on the providers passed in, not on
 * this class. create wraps the providers, and newInstance takes values that are already resolved.
 */
package me.greenlight.app.refresh.allowance;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.ActiveChild;
import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.RulesRepository;

public final class AllowanceUseCaseImpl_Factory implements Factory<AllowanceUseCaseImpl> {
  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ActiveChild> activeChildProvider;

  public AllowanceUseCaseImpl_Factory(Provider<RulesRepository> rulesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ActiveChild> activeChildProvider) {
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.activeChildProvider = activeChildProvider;
  }

  @Override
  public AllowanceUseCaseImpl get() {
    // Provider values are fetched anew on every call, so each get returns a separate use case
    // instance.
    return new AllowanceUseCaseImpl(rulesRepositoryProvider.get(), schedulersProvider.get(), activeChildProvider.get());
  }

  public static AllowanceUseCaseImpl_Factory create(Provider<RulesRepository> rulesRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ActiveChild> activeChildProvider) {
    return new AllowanceUseCaseImpl_Factory(rulesRepositoryProvider, schedulersProvider, activeChildProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the dependencies.
   */
  public static AllowanceUseCaseImpl newInstance(RulesRepository rulesRepository,
      SchedulersProvider schedulersProvider, ActiveChild activeChild) {
    return new AllowanceUseCaseImpl(rulesRepository, schedulersProvider, activeChild);
  }
}
