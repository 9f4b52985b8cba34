/*
 * Builds ParentSettingsViewModel objects from a provider of the use case: get resolves it and
 * passes the value to newInstance.
 */
package me.greenlight.settings.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentSettingsViewModel_Factory implements Factory<ParentSettingsViewModel> {
  private final Provider<ParentSettingsUseCase> useCaseProvider;

  public ParentSettingsViewModel_Factory(Provider<ParentSettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentSettingsViewModel get() {
    // Resolves the use case again on every call, and returns a new view model each time.
    return newInstance(useCaseProvider.get());
  }

  public static ParentSettingsViewModel_Factory create(
      Provider<ParentSettingsUseCase> useCaseProvider) {
    return new ParentSettingsViewModel_Factory(useCaseProvider);
  }

  public static ParentSettingsViewModel newInstance(ParentSettingsUseCase useCase) {
    return new ParentSettingsViewModel(useCase);
  }
}
