/*
 * Creates a SpendViewModel from a SpendUseCase. It asks the provider for the use case each time
 * get() is called, so each call builds a new view model around whatever instance the provider
 * returns.
 */
package me.greenlight.spend.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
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

  // Lets a caller that already holds a use case build the view model without going through the
  // provider.
  public static SpendViewModel newInstance(SpendUseCase useCase) {
    return new SpendViewModel(useCase);
  }
}
