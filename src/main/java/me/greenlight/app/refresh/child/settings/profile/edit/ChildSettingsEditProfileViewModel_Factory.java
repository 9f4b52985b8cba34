/*
 * Creates ChildSettingsEditProfileViewModel from scheduler access and a
 * ChildSettingsEditProfileUseCase. get pulls one value from each of the two providers and forwards
 * them to newInstance, which calls the view model constructor, so every get returns a new view
 * model.
 */
package me.greenlight.app.refresh.child.settings.profile.edit;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsEditProfileViewModel_Factory implements Factory<ChildSettingsEditProfileViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChildSettingsEditProfileUseCase> useCaseProvider;

  public ChildSettingsEditProfileViewModel_Factory(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildSettingsEditProfileUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildSettingsEditProfileViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildSettingsEditProfileViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildSettingsEditProfileUseCase> useCaseProvider) {
    return new ChildSettingsEditProfileViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Lets a caller build the view model directly from already resolved values, bypassing both
   * providers.
   */
  public static ChildSettingsEditProfileViewModel newInstance(SchedulersProvider schedulers,
      ChildSettingsEditProfileUseCase useCase) {
    return new ChildSettingsEditProfileViewModel(schedulers, useCase);
  }
}
