/*
 * Creates ChildSettingsViewModel objects: get reads the schedulers and ChildSettingsUseCase
 * providers and passes the values to newInstance, which calls the view model constructor. create
 * wraps the two providers in a new factory, and no view model is cached between calls.
 */
package me.greenlight.app.refresh.child.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildSettingsViewModel_Factory implements Factory<ChildSettingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChildSettingsUseCase> useCaseProvider;

  public ChildSettingsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildSettingsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * A new view model is returned on each call, together with whatever use case instance the
   * provider yields at that time.
   */
  @Override
  public ChildSettingsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildSettingsUseCase> useCaseProvider) {
    return new ChildSettingsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ChildSettingsViewModel newInstance(SchedulersProvider schedulersProvider,
      ChildSettingsUseCase useCase) {
    return new ChildSettingsViewModel(schedulersProvider, useCase);
  }
}
