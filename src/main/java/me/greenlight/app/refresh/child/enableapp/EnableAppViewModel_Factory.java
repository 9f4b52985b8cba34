/*
 * Builds EnableAppViewModel objects for dependency injection, passing a single EnableAppUseCase
 * taken from the stored provider.
 */
package me.greenlight.app.refresh.child.enableapp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableAppViewModel_Factory implements Factory<EnableAppViewModel> {
  private final Provider<EnableAppUseCase> useCaseProvider;

  public EnableAppViewModel_Factory(Provider<EnableAppUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EnableAppViewModel get() {
    // Returns a new view model on each call, built from whatever the use-case provider returns at
    // that moment.
    return new EnableAppViewModel(useCaseProvider.get());
  }

  public static EnableAppViewModel_Factory create(Provider<EnableAppUseCase> useCaseProvider) {
    return new EnableAppViewModel_Factory(useCaseProvider);
  }

  public static EnableAppViewModel newInstance(EnableAppUseCase enableAppUseCase) {
    return new EnableAppViewModel(enableAppUseCase);
  }
}
