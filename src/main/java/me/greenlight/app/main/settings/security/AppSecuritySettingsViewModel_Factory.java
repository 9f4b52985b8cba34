/*
 * Builds an AppSecuritySettingsViewModel from a SchedulersProvider and an
 * AppSecuritySettingsUseCase. get() fetches one value from each stored provider, and newInstance
 * passes them to the constructor in that order.
 */
package me.greenlight.app.main.settings.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AppSecuritySettingsViewModel_Factory implements Factory<AppSecuritySettingsViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * This provider is typed by the use case interface, so the view model gets whatever
   * implementation the graph binds to that interface.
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

  /**
   * This is static, so a caller holding both values can build the view model directly without any
   * providers.
   */
  public static AppSecuritySettingsViewModel newInstance(SchedulersProvider schedulers,
      AppSecuritySettingsUseCase assuc) {
    return new AppSecuritySettingsViewModel(schedulers, assuc);
  }
}
