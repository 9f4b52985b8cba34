/*
 * Creates AppSecuritySettingsViewModel instances from a SchedulersProvider and an
 * AppSecuritySettingsUseCase. get reads both providers, schedulers first, and newInstance passes
 * the two values to the constructor in that order. create wraps the two providers in a new
 * factory.
 */
package me.greenlight.app.refresh.parent.settings.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AppSecuritySettingsViewModel_Factory implements Factory<AppSecuritySettingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed as the AppSecuritySettingsUseCase interface, so this factory does not depend on
   * AppSecuritySettingsUseCaseImpl. Which implementation arrives is decided by this provider's
   * binding.
   */
  private final Provider<AppSecuritySettingsUseCase> useCaseProvider;

  public AppSecuritySettingsViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<AppSecuritySettingsUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppSecuritySettingsViewModel get() {
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static AppSecuritySettingsViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<AppSecuritySettingsUseCase> useCaseProvider) {
    return new AppSecuritySettingsViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  public static AppSecuritySettingsViewModel newInstance(SchedulersProvider schedulers,
      AppSecuritySettingsUseCase useCase) {
    return new AppSecuritySettingsViewModel(schedulers, useCase);
  }
}
