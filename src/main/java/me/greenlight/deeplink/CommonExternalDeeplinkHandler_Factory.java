/*
 * Builds CommonExternalDeeplinkHandler objects for Dagger from providers of feature toggles, a
 * Toaster and identity. The providers are stored unresolved. get resolves each one and passes the
 * values to newInstance, the single call site of the handler constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class CommonExternalDeeplinkHandler_Factory implements Factory<CommonExternalDeeplinkHandler> {
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<IdentityProvider> identityProvider;

  public CommonExternalDeeplinkHandler_Factory(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<IdentityProvider> identityProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.toasterProvider = toasterProvider;
    this.identityProvider = identityProvider;
  }

  /**
   * Resolves feature toggles, then the toaster, then identity, and constructs a fresh handler. An
   * exception from any provider means no handler is returned.
   */
  @Override
  public CommonExternalDeeplinkHandler get() {
    return newInstance(featureToggleProvider.get(), toasterProvider.get(), identityProvider.get());
  }

  public static CommonExternalDeeplinkHandler_Factory create(
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Toaster> toasterProvider,
      Provider<IdentityProvider> identityProvider) {
    return new CommonExternalDeeplinkHandler_Factory(featureToggleProvider, toasterProvider, identityProvider);
  }

  /**
   * Takes ready instances, bypassing the providers. The argument order must match the handler
   * constructor.
   */
  public static CommonExternalDeeplinkHandler newInstance(
      FeatureToggleProvider featureToggleProvider, Toaster toaster,
      IdentityProvider identityProvider) {
    return new CommonExternalDeeplinkHandler(featureToggleProvider, toaster, identityProvider);
  }
}
