/*
 * Creates a MoveMoneyViewModel for Dagger from a single dependency, typed as the MoveMoneyUseCase
 * interface rather than a concrete implementation.
 */
package me.greenlight.app.refresh.movemoney;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoveMoneyViewModel_Factory implements Factory<MoveMoneyViewModel> {
  private final Provider<MoveMoneyUseCase> useCaseProvider;

  public MoveMoneyViewModel_Factory(Provider<MoveMoneyUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public MoveMoneyViewModel get() {
    // Each call resolves the use case and returns a new view model.
    return newInstance(useCaseProvider.get());
  }

  public static MoveMoneyViewModel_Factory create(Provider<MoveMoneyUseCase> useCaseProvider) {
    return new MoveMoneyViewModel_Factory(useCaseProvider);
  }

  public static MoveMoneyViewModel newInstance(MoveMoneyUseCase useCase) {
    return new MoveMoneyViewModel(useCase);
  }
}
