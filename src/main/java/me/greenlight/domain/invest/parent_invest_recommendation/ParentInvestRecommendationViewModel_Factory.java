/*
 * Creates ParentInvestRecommendationViewModel objects, each given a use case taken from the held
 * provider. get() resolves that provider and passes the result to newInstance, which only calls
 * the constructor. If the held provider is a ParentInvestRecommendationUseCase_Factory, each view
 * model gets its own new use case.
 */
package me.greenlight.domain.invest.parent_invest_recommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentInvestRecommendationViewModel_Factory implements Factory<ParentInvestRecommendationViewModel> {
  private final Provider<ParentInvestRecommendationUseCase> useCaseProvider;

  public ParentInvestRecommendationViewModel_Factory(
      Provider<ParentInvestRecommendationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider is resolved again on every call, not once at construction.
   */
  @Override
  public ParentInvestRecommendationViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ParentInvestRecommendationViewModel_Factory create(
      Provider<ParentInvestRecommendationUseCase> useCaseProvider) {
    return new ParentInvestRecommendationViewModel_Factory(useCaseProvider);
  }

  public static ParentInvestRecommendationViewModel newInstance(
      ParentInvestRecommendationUseCase useCase) {
    return new ParentInvestRecommendationViewModel(useCase);
  }
}
