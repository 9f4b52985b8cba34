/*
 * Supplies SaveViewModel objects by resolving the SaveUseCase provider on every get() and passing
 * the result to the constructor, so each call yields a fresh view model built around whatever use
 * case the provider returns.
 */
package me.greenlight.app.refresh.save;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveViewModel_Factory implements Factory<SaveViewModel> {
  private final Provider<SaveUseCase> useCaseProvider;

  public SaveViewModel_Factory(Provider<SaveUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public SaveViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static SaveViewModel_Factory create(Provider<SaveUseCase> useCaseProvider) {
    return new SaveViewModel_Factory(useCaseProvider);
  }

  public static SaveViewModel newInstance(SaveUseCase useCase) {
    return new SaveViewModel(useCase);
  }
}
