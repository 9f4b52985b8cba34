/*
 * Builds ParentInvestRecommendationUseCase objects for Dagger from a schedulers provider and an
 * invest repository provider. Each get() resolves both providers and passes the results to
 * newInstance, which calls the constructor. The static newInstance lets callers supply both values
 * directly and skip the providers.
 */
package me.greenlight.invest.parentinvestrecommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.platform.arch.SchedulersProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class ParentInvestRecommendationUseCase_Factory implements Factory<ParentInvestRecommendationUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepositoryInterface> investRepositoryProvider;

  public ParentInvestRecommendationUseCase_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public ParentInvestRecommendationUseCase get() {
    // The schedulers value is resolved before the repository, matching the constructor's parameter
    // order. A new use case is built on every call; any caching comes from the binding's scope.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static ParentInvestRecommendationUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepositoryInterface> investRepositoryProvider) {
    return new ParentInvestRecommendationUseCase_Factory(schedulersProvider, investRepositoryProvider);
  }

  // Takes already resolved values and builds the use case without going through any provider.
  public static ParentInvestRecommendationUseCase newInstance(SchedulersProvider schedulers,
      InvestRepositoryInterface investRepository) {
    return new ParentInvestRecommendationUseCase(schedulers, investRepository);
  }
}
