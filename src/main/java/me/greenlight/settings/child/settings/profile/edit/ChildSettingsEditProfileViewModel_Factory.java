/*
 * Builds a ChildSettingsEditProfileViewModel from a single use-case provider. get() fetches the
 * use case and passes it to newInstance, which calls the view model's constructor, so every get()
 * yields a new view model.
 */
package me.greenlight.settings.child.settings.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChildSettingsEditProfileViewModel_Factory implements Factory<ChildSettingsEditProfileViewModel> {
  /**
   * Typed to the use-case interface, so the view model receives whichever implementation the
   * component binds.
   */
  private final Provider<ChildSettingsEditProfileUseCase> useCaseProvider;

  public ChildSettingsEditProfileViewModel_Factory(
      Provider<ChildSettingsEditProfileUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildSettingsEditProfileViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static ChildSettingsEditProfileViewModel_Factory create(
      Provider<ChildSettingsEditProfileUseCase> useCaseProvider) {
    return new ChildSettingsEditProfileViewModel_Factory(useCaseProvider);
  }

  public static ChildSettingsEditProfileViewModel newInstance(
      ChildSettingsEditProfileUseCase useCase) {
    return new ChildSettingsEditProfileViewModel(useCase);
  }
}
