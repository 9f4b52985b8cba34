/*
 * Builds InvestRewardsEligibilityCheck objects for Dagger from two repository providers: an
 * OptimizelyRepositoryInterface and an InvestRewardsRepositoryInterface. get takes one value from
 * each and hands them to newInstance, which calls the check's constructor. create is the static
 * way to build the factory from providers.
 */
package me.greenlight.invest.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRewardsRepositoryInterface;
import me.greenlight.invest.dependencies.repository.OptimizelyRepositoryInterface;

public final class InvestRewardsEligibilityCheck_Factory implements Factory<InvestRewardsEligibilityCheck> {
  private final Provider<OptimizelyRepositoryInterface> optimizelyRepositoryProvider;

  private final Provider<InvestRewardsRepositoryInterface> investRewardsRepositoryProvider;

  public InvestRewardsEligibilityCheck_Factory(
      Provider<OptimizelyRepositoryInterface> optimizelyRepositoryProvider,
      Provider<InvestRewardsRepositoryInterface> investRewardsRepositoryProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.investRewardsRepositoryProvider = investRewardsRepositoryProvider;
  }

  @Override
  public InvestRewardsEligibilityCheck get() {
    // The Optimizely repository is fetched first, then the rewards repository; both are requested
    // again on every call, so each check is a new object.
    return newInstance(optimizelyRepositoryProvider.get(), investRewardsRepositoryProvider.get());
  }

  public static InvestRewardsEligibilityCheck_Factory create(
      Provider<OptimizelyRepositoryInterface> optimizelyRepositoryProvider,
      Provider<InvestRewardsRepositoryInterface> investRewardsRepositoryProvider) {
    return new InvestRewardsEligibilityCheck_Factory(optimizelyRepositoryProvider, investRewardsRepositoryProvider);
  }

  /**
   * Takes instances rather than providers, despite the parameter names.
   */
  public static InvestRewardsEligibilityCheck newInstance(
      OptimizelyRepositoryInterface optimizelyRepositoryProvider,
      InvestRewardsRepositoryInterface investRewardsRepositoryProvider) {
    return new InvestRewardsEligibilityCheck(optimizelyRepositoryProvider, investRewardsRepositoryProvider);
  }
}
