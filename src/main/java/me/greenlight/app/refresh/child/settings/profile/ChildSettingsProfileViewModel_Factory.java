/*
 * Builds ChildSettingsProfileViewModel from a SchedulersProvider and a
 * ChildSettingsProfileUseCase. get() resolves both providers, schedulers first, and then calls
 * newInstance. Every get() therefore yields a new view model, holding whatever use case the second
 * provider returns at that moment.
 */
package me.greenlight.app.refresh.child.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsProfileViewModel_Factory implements Factory<ChildSettingsProfileViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChildSettingsProfileUseCase> useCaseProvider;

  public ChildSettingsProfileViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildSettingsProfileUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ChildSettingsProfileViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildSettingsProfileViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildSettingsProfileUseCase> useCaseProvider) {
    return new ChildSettingsProfileViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * The argument order follows the view model constructor: schedulers, then use case. Because the
   * two types differ, swapping them would not compile.
   */
  public static ChildSettingsProfileViewModel newInstance(SchedulersProvider schedulers,
      ChildSettingsProfileUseCase useCase) {
    return new ChildSettingsProfileViewModel(schedulers, useCase);
  }
}
