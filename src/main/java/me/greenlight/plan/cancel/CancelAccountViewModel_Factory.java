/*
 * Creates CancelAccountViewModel instances from a CancelAccountUseCase provider. get resolves the
 * use case on every call and passes it to newInstance, so each call yields a new view model.
 * create and newInstance expose static construction paths.
 */
package me.greenlight.plan.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAccountViewModel_Factory implements Factory<CancelAccountViewModel> {
  private final Provider<CancelAccountUseCase> useCaseProvider;

  public CancelAccountViewModel_Factory(Provider<CancelAccountUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public CancelAccountViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static CancelAccountViewModel_Factory create(
      Provider<CancelAccountUseCase> useCaseProvider) {
    return new CancelAccountViewModel_Factory(useCaseProvider);
  }

  public static CancelAccountViewModel newInstance(CancelAccountUseCase useCase) {
    return new CancelAccountViewModel(useCase);
  }
}
