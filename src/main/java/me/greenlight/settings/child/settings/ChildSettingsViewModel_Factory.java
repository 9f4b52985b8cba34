/*
 * Creates ChildSettingsViewModel instances from a Provider of ChildSettingsUseCase. get draws the
 * use case at call time and passes it to newInstance, so each ViewModel receives whatever instance
 * that Provider returns.
 */
package me.greenlight.settings.child.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSettingsViewModel_Factory implements Factory<ChildSettingsViewModel> {
  private final Provider<ChildSettingsUseCase> useCaseProvider;

  public ChildSettingsViewModel_Factory(Provider<ChildSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildSettingsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChildSettingsViewModel_Factory create(Provider<ChildSettingsUseCase> useCaseProvider) {
    return new ChildSettingsViewModel_Factory(useCaseProvider);
  }

  /**
   * Calls the constructor directly, so it can be used without the Provider.
   */
  public static ChildSettingsViewModel newInstance(ChildSettingsUseCase useCase) {
    return new ChildSettingsViewModel(useCase);
  }
}
