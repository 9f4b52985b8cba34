/*
 * Creates ChildSettingsProfileViewModel instances from a Provider of ChildSettingsProfileUseCase.
 * get draws the use case at call time and passes it to newInstance, so each ViewModel gets
 * whatever instance that Provider returns.
 */
package me.greenlight.settings.child.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSettingsProfileViewModel_Factory implements Factory<ChildSettingsProfileViewModel> {
  private final Provider<ChildSettingsProfileUseCase> useCaseProvider;

  public ChildSettingsProfileViewModel_Factory(
      Provider<ChildSettingsProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildSettingsProfileViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChildSettingsProfileViewModel_Factory create(
      Provider<ChildSettingsProfileUseCase> useCaseProvider) {
    return new ChildSettingsProfileViewModel_Factory(useCaseProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without the Provider, for example with a use
   * case built by hand.
   */
  public static ChildSettingsProfileViewModel newInstance(ChildSettingsProfileUseCase useCase) {
    return new ChildSettingsProfileViewModel(useCase);
  }
}
