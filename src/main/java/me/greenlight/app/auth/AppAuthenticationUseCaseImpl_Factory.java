/*
 * Builds AppAuthenticationUseCaseImpl objects for Dagger. get reads a SchedulersProvider and a
 * CredentialsStorage from the two stored providers and passes them to newInstance. newInstance is
 * the single place that calls the constructor, so get and any direct caller build the use case the
 * same way. create only wraps the two providers in a new factory.
 */
package me.greenlight.app.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

public final class AppAuthenticationUseCaseImpl_Factory implements Factory<AppAuthenticationUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public AppAuthenticationUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public AppAuthenticationUseCaseImpl get() {
    // Both providers are queried again on every call. Whether two use cases share their schedulers
    // or storage therefore depends on how those providers are scoped, not on this factory.
    return newInstance(schedulersProvider.get(), credentialsStorageProvider.get());
  }

  public static AppAuthenticationUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new AppAuthenticationUseCaseImpl_Factory(schedulersProvider, credentialsStorageProvider);
  }

  public static AppAuthenticationUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      CredentialsStorage credentialsStorage) {
    return new AppAuthenticationUseCaseImpl(schedulersProvider, credentialsStorage);
  }
}
