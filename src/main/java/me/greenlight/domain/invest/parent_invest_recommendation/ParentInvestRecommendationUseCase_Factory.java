/*
 * Builds ParentInvestRecommendationUseCase objects for Dagger from a SchedulersProvider provider
 * and an InvestRepository provider. get() pulls one value from each provider and passes them to
 * newInstance. newInstance calls the use case constructor with the schedulers first and the
 * repository second. create only wraps the two providers and resolves neither.
 */
package me.greenlight.domain.invest.parent_invest_recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.data.repository.InvestRepository;
import me.greenlight.platform.arch.SchedulersProvider;

public final class ParentInvestRecommendationUseCase_Factory implements Factory<ParentInvestRecommendationUseCase> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public ParentInvestRecommendationUseCase_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  /**
   * No caching: each call builds a new use case, though its two dependencies may be shared if
   * their providers are scoped.
   */
  @Override
  public ParentInvestRecommendationUseCase get() {
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static ParentInvestRecommendationUseCase_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new ParentInvestRecommendationUseCase_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * Can be called without providers, for example to pass fixed test doubles straight into the
   * constructor.
   */
  public static ParentInvestRecommendationUseCase newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository) {
    return new ParentInvestRecommendationUseCase(schedulersProvider, investRepository);
  }
}
