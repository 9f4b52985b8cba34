/*
 * Produces CoPilotDeepLinkHandler objects for Dagger from an identity provider and a family
 * manager provider. get resolves both and passes them to newInstance, which calls the handler
 * constructor. create just wraps the constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CoPilotDeepLinkHandler_Factory implements Factory<CoPilotDeepLinkHandler> {
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CoPilotDeepLinkHandler_Factory(Provider<IdentityProvider> identityProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.identityProvider = identityProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Calls identityProvider.get before familyManagerProvider.get. A new handler is built on every
   * call.
   */
  @Override
  public CoPilotDeepLinkHandler get() {
    return newInstance(identityProvider.get(), familyManagerProvider.get());
  }

  public static CoPilotDeepLinkHandler_Factory create(
      Provider<IdentityProvider> identityProvider, Provider<FamilyManager> familyManagerProvider) {
    return new CoPilotDeepLinkHandler_Factory(identityProvider, familyManagerProvider);
  }

  public static CoPilotDeepLinkHandler newInstance(IdentityProvider identityProvider,
      FamilyManager familyManager) {
    return new CoPilotDeepLinkHandler(identityProvider, familyManager);
  }
}
