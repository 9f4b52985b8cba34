/*
 * Produces DebitDeepLinkHandler objects for Dagger from a DebitManagementMigrationHandler provider
 * and an identity provider. get resolves both and passes them to newInstance, which calls the
 * handler constructor. create only wraps the constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.navigation.DebitManagementMigrationHandler;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class DebitDeepLinkHandler_Factory implements Factory<DebitDeepLinkHandler> {
  private final Provider<DebitManagementMigrationHandler> migrationHandlerProvider;

  private final Provider<IdentityProvider> identityProvider;

  public DebitDeepLinkHandler_Factory(
      Provider<DebitManagementMigrationHandler> migrationHandlerProvider,
      Provider<IdentityProvider> identityProvider) {
    this.migrationHandlerProvider = migrationHandlerProvider;
    this.identityProvider = identityProvider;
  }

  /**
   * Asks the migration handler provider first, then the identity provider, and returns a new
   * handler on each call.
   */
  @Override
  public DebitDeepLinkHandler get() {
    return newInstance(migrationHandlerProvider.get(), identityProvider.get());
  }

  public static DebitDeepLinkHandler_Factory create(
      Provider<DebitManagementMigrationHandler> migrationHandlerProvider,
      Provider<IdentityProvider> identityProvider) {
    return new DebitDeepLinkHandler_Factory(migrationHandlerProvider, identityProvider);
  }

  /**
   * Builds the handler from given instances without going through any provider.
   */
  public static DebitDeepLinkHandler newInstance(
      DebitManagementMigrationHandler migrationHandler, IdentityProvider identityProvider) {
    return new DebitDeepLinkHandler(migrationHandler, identityProvider);
  }
}
