/*
 * Builds InvestUpgradePlanLandingUseCaseImpl objects as a Dagger Factory. get pulls a schedulers
 * provider and a repository from the stored Providers and passes them to newInstance, which calls
 * the constructor. Each get returns a new object because newInstance always uses new, so any
 * sharing has to come from code that wraps this factory.
 */
package me.greenlight.app.refresh.invest.invest_upgrade_plan_landing_page;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.OptimizelyRepository;

public final class InvestUpgradePlanLandingUseCaseImpl_Factory implements Factory<InvestUpgradePlanLandingUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  public InvestUpgradePlanLandingUseCaseImpl_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
  }

  @Override
  public InvestUpgradePlanLandingUseCaseImpl get() {
    // The arguments follow the constructor's order, schedulers first and then the repository.
    return newInstance(schedulersProvider.get(), optimizelyRepositoryProvider.get());
  }

  public static InvestUpgradePlanLandingUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<OptimizelyRepository> optimizelyRepositoryProvider) {
    return new InvestUpgradePlanLandingUseCaseImpl_Factory(schedulersProvider, optimizelyRepositoryProvider);
  }

  /**
   * Can also be called directly when both dependencies are already in hand, without going through
   * the Providers.
   */
  public static InvestUpgradePlanLandingUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      OptimizelyRepository optimizelyRepository) {
    return new InvestUpgradePlanLandingUseCaseImpl(schedulersProvider, optimizelyRepository);
  }
}
