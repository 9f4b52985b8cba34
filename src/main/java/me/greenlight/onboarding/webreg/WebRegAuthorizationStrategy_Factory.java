/*
 * Builds WebRegAuthorizationStrategy objects for the dependency graph. The constructor or create
 * stores seven providers, and each get() call takes one value from every provider and passes them
 * in a fixed order to newInstance, which calls the strategy's constructor. newInstance can also be
 * called directly with values already in hand, with no providers involved. The factory keeps no
 * state besides the providers, so one instance can serve any number of get() calls.
 */
package me.greenlight.onboarding.webreg;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.AccessTokenApi;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.refresh.repository.AuthRepository;

public final class WebRegAuthorizationStrategy_Factory implements Factory<WebRegAuthorizationStrategy> {
  /**
   * The only String input, so no other argument can be mixed up with it by type.
   */
  private final Provider<String> deviceUUIDProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<WebRegUrlBuilder> wriaUrlBuilderProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<AccessTokenApi> accessTokenApiProvider;

  /**
   * Both token API types have the simple name AccessTokenApi, so the v2 one is written with its
   * full package to tell the two apart.
   */
  private final Provider<me.greenlight.platform.authentication.v2.AccessTokenApi> accessTokenApiV2Provider;

  private final Provider<AccessTokenVault> tokenVaultProvider;

  public WebRegAuthorizationStrategy_Factory(
      Provider<String> deviceUUIDProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<WebRegUrlBuilder> wriaUrlBuilderProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccessTokenApi> accessTokenApiProvider,
      Provider<me.greenlight.platform.authentication.v2.AccessTokenApi> accessTokenApiV2Provider,
      Provider<AccessTokenVault> tokenVaultProvider) {
    this.deviceUUIDProvider = deviceUUIDProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.wriaUrlBuilderProvider = wriaUrlBuilderProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.accessTokenApiProvider = accessTokenApiProvider;
    this.accessTokenApiV2Provider = accessTokenApiV2Provider;
    this.tokenVaultProvider = tokenVaultProvider;
  }

  @Override
  public WebRegAuthorizationStrategy get() {
    // The providers are asked again on every call, so whether two strategies share a dependency
    // depends on how each provider is scoped, not on this factory.
    return newInstance(deviceUUIDProvider.get(), credentialsStorageProvider.get(), wriaUrlBuilderProvider.get(), authRepositoryProvider.get(), accessTokenApiProvider.get(), accessTokenApiV2Provider.get(), tokenVaultProvider.get());
  }

  public static WebRegAuthorizationStrategy_Factory create(
      Provider<String> deviceUUIDProvider, Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<WebRegUrlBuilder> wriaUrlBuilderProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<AccessTokenApi> accessTokenApiProvider,
      Provider<me.greenlight.platform.authentication.v2.AccessTokenApi> accessTokenApiV2Provider,
      Provider<AccessTokenVault> tokenVaultProvider) {
    return new WebRegAuthorizationStrategy_Factory(deviceUUIDProvider, credentialsStorageProvider, wriaUrlBuilderProvider, authRepositoryProvider, accessTokenApiProvider, accessTokenApiV2Provider, tokenVaultProvider);
  }

  public static WebRegAuthorizationStrategy newInstance(String deviceUUID,
      CredentialsStorage credentialsStorage, WebRegUrlBuilder wriaUrlBuilder,
      AuthRepository authRepository, AccessTokenApi accessTokenApi,
      me.greenlight.platform.authentication.v2.AccessTokenApi accessTokenApiV2,
      AccessTokenVault tokenVault) {
    // Argument order must match the strategy constructor; swapping the two token APIs here would
    // not compile because their types differ.
    return new WebRegAuthorizationStrategy(deviceUUID, credentialsStorage, wriaUrlBuilder, authRepository, accessTokenApi, accessTokenApiV2, tokenVault);
  }
}
