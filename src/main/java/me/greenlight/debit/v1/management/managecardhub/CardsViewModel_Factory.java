/*
 * Creates CardsViewModel objects from a Provider<CardsUseCase>: get() resolves the use case and
 * newInstance passes it to the view model's constructor, so every get() yields a new view model
 * with a freshly requested use case.
 */
package me.greenlight.debit.v1.management.managecardhub;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardsViewModel_Factory implements Factory<CardsViewModel> {
  private final Provider<CardsUseCase> useCaseProvider;

  public CardsViewModel_Factory(Provider<CardsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CardsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CardsViewModel_Factory create(Provider<CardsUseCase> useCaseProvider) {
    return new CardsViewModel_Factory(useCaseProvider);
  }

  public static CardsViewModel newInstance(CardsUseCase useCase) {
    return new CardsViewModel(useCase);
  }
}
