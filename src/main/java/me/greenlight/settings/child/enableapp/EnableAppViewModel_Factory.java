/*
 * Produces a new EnableAppViewModel on each get, resolving the use case through its provider every
 * time. newInstance is the direct constructor path for a caller that already has an
 * EnableAppUseCase.
 */
package me.greenlight.settings.child.enableapp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableAppViewModel_Factory implements Factory<EnableAppViewModel> {
  private final Provider<EnableAppUseCase> useCaseProvider;

  public EnableAppViewModel_Factory(Provider<EnableAppUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnableAppViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static EnableAppViewModel_Factory create(Provider<EnableAppUseCase> useCaseProvider) {
    return new EnableAppViewModel_Factory(useCaseProvider);
  }

  public static EnableAppViewModel newInstance(EnableAppUseCase useCase) {
    return new EnableAppViewModel(useCase);
  }
}
