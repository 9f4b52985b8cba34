/*
 * Supplies InvestRewardsEligibilityCheck objects, each built from an OptimizelyRepository and an
 * InvestRewardsRepository. get() resolves both Providers at call time, the OptimizelyRepository
 * first, and passes them to newInstance, which calls the constructor. create() wraps the Providers
 * in a new factory, and newInstance serves callers that already hold both repositories.
 */
package me.greenlight.domain.invest.reward;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRewardsRepository;
import me.greenlight.platform.refresh.repository.OptimizelyRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestRewardsEligibilityCheck_Factory implements Factory<InvestRewardsEligibilityCheck> {
  private final Provider<OptimizelyRepository> optimizelyRepositoryProvider;

  private final Provider<InvestRewardsRepository> investRewardsRepositoryProvider;

  // Both Providers are kept unresolved. Their values are fetched on every get(), so a new
  // eligibility check is built each time.
  public InvestRewardsEligibilityCheck_Factory(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<InvestRewardsRepository> investRewardsRepositoryProvider) {
    this.optimizelyRepositoryProvider = optimizelyRepositoryProvider;
    this.investRewardsRepositoryProvider = investRewardsRepositoryProvider;
  }

  @Override
  public InvestRewardsEligibilityCheck get() {
    return newInstance(optimizelyRepositoryProvider.get(), investRewardsRepositoryProvider.get());
  }

  public static InvestRewardsEligibilityCheck_Factory create(
      Provider<OptimizelyRepository> optimizelyRepositoryProvider,
      Provider<InvestRewardsRepository> investRewardsRepositoryProvider) {
    return new InvestRewardsEligibilityCheck_Factory(optimizelyRepositoryProvider, investRewardsRepositoryProvider);
  }

  // The parameter order follows the constructor, with the OptimizelyRepository before the
  // InvestRewardsRepository. Neither argument is checked for null here.
  public static InvestRewardsEligibilityCheck newInstance(OptimizelyRepository optimizelyRepository,
      InvestRewardsRepository investRewardsRepository) {
    return new InvestRewardsEligibilityCheck(optimizelyRepository, investRewardsRepository);
  }
}
