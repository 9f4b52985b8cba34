/*
 * Creates ParentFamilySettingsViewModel from a single use case provider. get reads the provider
 * and passes the result to newInstance, which calls the constructor.
 */
package me.greenlight.settings.parent.family;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParentFamilySettingsViewModel_Factory implements Factory<ParentFamilySettingsViewModel> {
  private final Provider<ParentFamilySettingsUseCase> useCaseProvider;

  public ParentFamilySettingsViewModel_Factory(
      Provider<ParentFamilySettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentFamilySettingsViewModel get() {
    // Each get builds a new view model. Whether it shares a use case with earlier view models
    // depends on how the provider is bound.
    return newInstance(useCaseProvider.get());
  }

  public static ParentFamilySettingsViewModel_Factory create(
      Provider<ParentFamilySettingsUseCase> useCaseProvider) {
    return new ParentFamilySettingsViewModel_Factory(useCaseProvider);
  }

  public static ParentFamilySettingsViewModel newInstance(ParentFamilySettingsUseCase useCase) {
    return new ParentFamilySettingsViewModel(useCase);
  }
}
