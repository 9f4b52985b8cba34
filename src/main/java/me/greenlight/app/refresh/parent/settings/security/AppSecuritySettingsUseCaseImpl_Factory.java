/*
 * Creates AppSecuritySettingsUseCaseImpl instances. get reads one SchedulersProvider from the
 * stored provider, and newInstance passes it to the constructor, so each get call builds a new use
 * case. create wraps the provider for callers that use the static entry point.
 */
package me.greenlight.app.refresh.parent.settings.security;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class AppSecuritySettingsUseCaseImpl_Factory implements Factory<AppSecuritySettingsUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  public AppSecuritySettingsUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider) {
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public AppSecuritySettingsUseCaseImpl get() {
    return newInstance(schedulersProvider.get());
  }

  public static AppSecuritySettingsUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider) {
    return new AppSecuritySettingsUseCaseImpl_Factory(schedulersProvider);
  }

  public static AppSecuritySettingsUseCaseImpl newInstance(SchedulersProvider schedulers) {
    return new AppSecuritySettingsUseCaseImpl(schedulers);
  }
}
