/*
 * Creates CardsViewModel objects from a provider of CardsUseCase. get() fetches a use case from
 * the provider on every call and passes it to newInstance, which calls the CardsViewModel
 * constructor; create simply wraps this class's constructor.
 */
package me.greenlight.app.refresh.parent.settings.cards.managecardhub;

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
