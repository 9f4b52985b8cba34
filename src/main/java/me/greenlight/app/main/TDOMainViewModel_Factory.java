/*
 * Supplies TDOMainViewModel by taking one TDOMainUseCase from the held provider on every get() and
 * passing it to the view model constructor, so each call builds a new view model.
 */
package me.greenlight.app.main;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TDOMainViewModel_Factory implements Factory<TDOMainViewModel> {
  private final Provider<TDOMainUseCase> useCaseProvider;

  public TDOMainViewModel_Factory(Provider<TDOMainUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public TDOMainViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static TDOMainViewModel_Factory create(Provider<TDOMainUseCase> useCaseProvider) {
    return new TDOMainViewModel_Factory(useCaseProvider);
  }

  public static TDOMainViewModel newInstance(TDOMainUseCase useCase) {
    return new TDOMainViewModel(useCase);
  }
}
