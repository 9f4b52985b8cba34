/*
 * Creates ChildPreferencesViewModel instances for Dagger. Each get() resolves the stored
 * ChildPreferencesUseCase provider and passes the result to the constructor through newInstance,
 * which can also be called directly.
 */
package me.greenlight.settings.child.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildPreferencesViewModel_Factory implements Factory<ChildPreferencesViewModel> {
  private final Provider<ChildPreferencesUseCase> useCaseProvider;

  public ChildPreferencesViewModel_Factory(Provider<ChildPreferencesUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call yields a new view model built with a use case resolved at that moment.
   */
  @Override
  public ChildPreferencesViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChildPreferencesViewModel_Factory create(
      Provider<ChildPreferencesUseCase> useCaseProvider) {
    return new ChildPreferencesViewModel_Factory(useCaseProvider);
  }

  public static ChildPreferencesViewModel newInstance(ChildPreferencesUseCase useCase) {
    return new ChildPreferencesViewModel(useCase);
  }
}
