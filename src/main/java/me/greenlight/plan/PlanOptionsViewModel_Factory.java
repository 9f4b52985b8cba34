/*
 * Creates PlanOptionsViewModel instances backed by a PlanOptionsUseCase provider. get resolves the
 * use case and calls newInstance, so each call yields a new view model. create and newInstance are
 * static entry points for building the factory or the view model.
 */
package me.greenlight.plan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlanOptionsViewModel_Factory implements Factory<PlanOptionsViewModel> {
  private final Provider<PlanOptionsUseCase> useCaseProvider;

  public PlanOptionsViewModel_Factory(Provider<PlanOptionsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PlanOptionsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static PlanOptionsViewModel_Factory create(
      Provider<PlanOptionsUseCase> useCaseProvider) {
    return new PlanOptionsViewModel_Factory(useCaseProvider);
  }

  public static PlanOptionsViewModel newInstance(PlanOptionsUseCase useCase) {
    return new PlanOptionsViewModel(useCase);
  }
}
