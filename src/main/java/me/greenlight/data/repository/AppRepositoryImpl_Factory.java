/*
 * Hands out AppRepositoryImpl objects by taking an AppService from its provider at request time
 * and passing it to the constructor.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.AppService;

public final class AppRepositoryImpl_Factory implements Factory<AppRepositoryImpl> {
  private final Provider<AppService> appServiceProvider;

  public AppRepositoryImpl_Factory(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AppRepositoryImpl get() {
    // The provider is queried on every call and a new repository is built each time; nothing is
    // cached here.
    return newInstance(appServiceProvider.get());
  }

  public static AppRepositoryImpl_Factory create(Provider<AppService> appServiceProvider) {
    return new AppRepositoryImpl_Factory(appServiceProvider);
  }

  public static AppRepositoryImpl newInstance(AppService appService) {
    return new AppRepositoryImpl(appService);
  }
}
