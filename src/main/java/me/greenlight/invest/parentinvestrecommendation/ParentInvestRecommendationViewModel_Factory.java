/*
 * Builds ParentInvestRecommendationViewModel objects for Dagger, each from the
 * ParentInvestRecommendationUseCase its provider returns. Both get() and newInstance call the view
 * model's constructor.
 */
package me.greenlight.invest.parentinvestrecommendation;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "SpellCheckingInspection",
    "RedundantSuppression"
})
public final class ParentInvestRecommendationViewModel_Factory implements Factory<ParentInvestRecommendationViewModel> {
  private final Provider<ParentInvestRecommendationUseCase> useCaseProvider;

  public ParentInvestRecommendationViewModel_Factory(
      Provider<ParentInvestRecommendationUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentInvestRecommendationViewModel get() {
    // Reads the use case provider on every call. Whether view models share a use case therefore
    // depends on how that provider is scoped.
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
