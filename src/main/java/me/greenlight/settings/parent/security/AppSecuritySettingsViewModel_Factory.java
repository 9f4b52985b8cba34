/*
 * Builds an AppSecuritySettingsViewModel from one use case provider. Each get asks the provider
 * for a use case and passes it to the constructor, returning a new view model.
 */
package me.greenlight.settings.parent.security;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppSecuritySettingsViewModel_Factory implements Factory<AppSecuritySettingsViewModel> {
  private final Provider<AppSecuritySettingsUseCase> useCaseProvider;

  public AppSecuritySettingsViewModel_Factory(
      Provider<AppSecuritySettingsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public AppSecuritySettingsViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static AppSecuritySettingsViewModel_Factory create(
      Provider<AppSecuritySettingsUseCase> useCaseProvider) {
    return new AppSecuritySettingsViewModel_Factory(useCaseProvider);
  }

  public static AppSecuritySettingsViewModel newInstance(
      AppSecuritySettingsUseCase useCaseProvider) {
    // The parameter is named useCaseProvider but holds an AppSecuritySettingsUseCase instance, not
    // a Provider.
    return new AppSecuritySettingsViewModel(useCaseProvider);
  }
}
