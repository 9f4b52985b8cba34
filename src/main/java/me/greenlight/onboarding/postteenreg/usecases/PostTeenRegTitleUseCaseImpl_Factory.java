/*
 * Supplies PostTeenRegTitleUseCaseImpl to Dagger. create() wraps three providers in a factory, and
 * each get() resolves credential storage, the access-token vault and analytics from them, then
 * hands them to newInstance, which passes them to the constructor in that same order.
 */
package me.greenlight.onboarding.postteenreg.usecases;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;

public final class PostTeenRegTitleUseCaseImpl_Factory implements Factory<PostTeenRegTitleUseCaseImpl> {
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Analytics> analyticsProvider;

  public PostTeenRegTitleUseCaseImpl_Factory(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<Analytics> analyticsProvider) {
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostTeenRegTitleUseCaseImpl get() {
    // The providers are asked on every call, so whether the three dependencies are shared between
    // use-case instances depends on how those providers are scoped, not on this factory.
    return newInstance(credentialsStorageProvider.get(), accessTokenVaultProvider.get(), analyticsProvider.get());
  }

  public static PostTeenRegTitleUseCaseImpl_Factory create(
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<Analytics> analyticsProvider) {
    return new PostTeenRegTitleUseCaseImpl_Factory(credentialsStorageProvider, accessTokenVaultProvider, analyticsProvider);
  }

  /**
   * Builds the use case from dependencies that are already resolved, without going through the
   * providers; the argument order matches the constructor.
   */
  public static PostTeenRegTitleUseCaseImpl newInstance(CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVault, Analytics analytics) {
    return new PostTeenRegTitleUseCaseImpl(credentialsStorage, accessTokenVault, analytics);
  }
}
