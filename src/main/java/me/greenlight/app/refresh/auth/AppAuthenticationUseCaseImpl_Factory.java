/*
 * Builds AppAuthenticationUseCaseImpl objects for Dagger from two providers, one for schedulers
 * and one for credentials storage. get() pulls a value from each provider on every call and hands
 * both to newInstance, so no instance is cached here and any scoping comes from the provider
 * objects passed in.
 */
package me.greenlight.app.refresh.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.auth.CredentialsStorage;

/**
 * A provider-instance that will vend new instances of AppAuthenticationUseCaseImpl
 * instances.
 */
@SuppressWarnings("all")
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
    // Schedulers are fetched before credentials storage, matching the constructor's parameter
    // order.
    return newInstance(schedulersProvider.get(), credentialsStorageProvider.get());
  }

  public static AppAuthenticationUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new AppAuthenticationUseCaseImpl_Factory(schedulersProvider, credentialsStorageProvider);
  }

  /**
   * Static path for callers that already hold both dependencies, bypassing the providers entirely.
   */
  public static AppAuthenticationUseCaseImpl newInstance(SchedulersProvider schedulers,
      CredentialsStorage credentialsStorage) {
    return new AppAuthenticationUseCaseImpl(schedulers, credentialsStorage);
  }
}
