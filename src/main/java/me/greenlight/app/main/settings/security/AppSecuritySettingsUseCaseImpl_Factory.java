/*
 * Builds an AppSecuritySettingsUseCaseImpl whose only dependency is a SchedulersProvider. get()
 * fetches that value from the stored provider and hands it to newInstance, which calls the
 * constructor.
 */
package me.greenlight.app.main.settings.security;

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
    // Each call makes a new instance, and no caching happens here.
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
