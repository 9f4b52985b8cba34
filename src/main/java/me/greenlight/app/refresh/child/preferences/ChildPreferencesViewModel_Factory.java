/*
 * Creates ChildPreferencesViewModel objects: on every get it asks a schedulers provider and a
 * ChildPreferencesUseCase provider for values and passes them to the view model constructor
 * through newInstance.
 */
package me.greenlight.app.refresh.child.preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class ChildPreferencesViewModel_Factory implements Factory<ChildPreferencesViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ChildPreferencesUseCase> useCaseProvider;

  public ChildPreferencesViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildPreferencesUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call builds a new view model; the use case is typed as the interface, so which
   * implementation arrives depends on how that provider is bound.
   */
  @Override
  public ChildPreferencesViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static ChildPreferencesViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ChildPreferencesUseCase> useCaseProvider) {
    return new ChildPreferencesViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static ChildPreferencesViewModel newInstance(SchedulersProvider schedulersProvider,
      ChildPreferencesUseCase useCase) {
    return new ChildPreferencesViewModel(schedulersProvider, useCase);
  }
}
