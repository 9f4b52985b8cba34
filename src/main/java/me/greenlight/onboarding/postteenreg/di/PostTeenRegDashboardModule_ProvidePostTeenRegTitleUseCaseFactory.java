/*
 * Builds the title use case from credentials storage, an access token vault and analytics, using a
 * held module. get() resolves the three providers and passes their values to the module's provide
 * method. The result is null-checked, so a null use case raises an error here rather than later.
 */
package me.greenlight.onboarding.postteenreg.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.onboarding.postteenreg.usecases.PostTeenRegTitleUseCase;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.foundation.Analytics;

public final class PostTeenRegDashboardModule_ProvidePostTeenRegTitleUseCaseFactory implements Factory<PostTeenRegTitleUseCase> {
  private final PostTeenRegDashboardModule module;

  /**
   * The three provider fields are resolved only inside get(), never in the constructor, so
   * building this factory does not touch credential or token storage.
   */
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<Analytics> analyticsProvider;

  public PostTeenRegDashboardModule_ProvidePostTeenRegTitleUseCaseFactory(
      PostTeenRegDashboardModule module,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<Analytics> analyticsProvider) {
    // The module is stored as is; it is not wrapped in a provider, so every call uses this one
    // instance.
    this.module = module;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public PostTeenRegTitleUseCase get() {
    // Values are fetched in the order credentials storage, token vault, analytics, which matches
    // the module method's parameter order; an exception from an earlier provider prevents the
    // later ones from being called.
    return providePostTeenRegTitleUseCase(module, credentialsStorageProvider.get(), accessTokenVaultProvider.get(), analyticsProvider.get());
  }

  public static PostTeenRegDashboardModule_ProvidePostTeenRegTitleUseCaseFactory create(
      PostTeenRegDashboardModule module,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<Analytics> analyticsProvider) {
    return new PostTeenRegDashboardModule_ProvidePostTeenRegTitleUseCaseFactory(module, credentialsStorageProvider, accessTokenVaultProvider, analyticsProvider);
  }

  public static PostTeenRegTitleUseCase providePostTeenRegTitleUseCase(
      PostTeenRegDashboardModule instance, CredentialsStorage credentialsStorage,
      AccessTokenVault accessTokenVault, Analytics analytics) {
    // Only the returned use case is null-checked; the three inputs are handed to the module as
    // received.
    return Preconditions.checkNotNullFromProvides(instance.providePostTeenRegTitleUseCase(credentialsStorage, accessTokenVault, analytics));
  }
}
