/*
 * Creates ParentSettingsViewModel objects from a schedulers provider and a ParentSettingsUseCase.
 * get resolves both providers and passes the values through newInstance to the constructor.
 */
package me.greenlight.app.refresh.parent.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ParentSettingsViewModel_Factory implements Factory<ParentSettingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ParentSettingsUseCase> useCaseProvider;

  public ParentSettingsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentSettingsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public ParentSettingsViewModel get() {
    // Each call resolves the use case provider again and returns a new view model, so keeping a
    // single instance is left to the caller.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ParentSettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ParentSettingsUseCase> useCaseProvider) {
    return new ParentSettingsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ParentSettingsViewModel newInstance(SchedulersProvider schedulersProvider,
      ParentSettingsUseCase useCase) {
    return new ParentSettingsViewModel(schedulersProvider, useCase);
  }
}
