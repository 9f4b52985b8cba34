/*
 * Creates a PauseAccountViewModel by asking its use case provider for a use case on every get()
 * call and passing it to the view model constructor.
 */
package me.greenlight.plan.pause;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PauseAccountViewModel_Factory implements Factory<PauseAccountViewModel> {
  private final Provider<PauseAccountUseCase> useCaseProvider;

  public PauseAccountViewModel_Factory(Provider<PauseAccountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PauseAccountViewModel get() {
    // Each call makes a new view model with the use case the provider hands out at that moment.
    return newInstance(useCaseProvider.get());
  }

  public static PauseAccountViewModel_Factory create(
      Provider<PauseAccountUseCase> useCaseProvider) {
    return new PauseAccountViewModel_Factory(useCaseProvider);
  }

  public static PauseAccountViewModel newInstance(PauseAccountUseCase useCase) {
    return new PauseAccountViewModel(useCase);
  }
}
