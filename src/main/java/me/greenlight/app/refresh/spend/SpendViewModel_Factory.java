/*
 * Supplies SpendViewModel instances for Dagger by resolving the single SpendUseCase provider on
 * each get() and passing the use case to newInstance.
 */
package me.greenlight.app.refresh.spend;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpendViewModel_Factory implements Factory<SpendViewModel> {
  private final Provider<SpendUseCase> useCaseProvider;

  public SpendViewModel_Factory(Provider<SpendUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SpendViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SpendViewModel_Factory create(Provider<SpendUseCase> useCaseProvider) {
    return new SpendViewModel_Factory(useCaseProvider);
  }

  public static SpendViewModel newInstance(SpendUseCase useCase) {
    return new SpendViewModel(useCase);
  }
}
