/*
 * Sets a LoginV2IntegrationFragment's featureToggleProvider and identityProvider fields. The
 * injector keeps one Provider per field. injectMembers pulls a value from each, feature toggles
 * first, and hands it to a static setter. The setters also let a caller assign values directly
 * without any Provider.
 */
package me.greenlight.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class LoginV2IntegrationFragment_MembersInjector implements MembersInjector<LoginV2IntegrationFragment> {
  /**
   * Named like the target field, but this holds a Provider that yields FeatureToggleProvider
   * objects, not the value itself.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<IdentityProvider> identityProvider;

  public LoginV2IntegrationFragment_MembersInjector(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    this.featureToggleProvider = featureToggleProvider;
    this.identityProvider = identityProvider;
  }

  public static MembersInjector<LoginV2IntegrationFragment> create(
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<IdentityProvider> identityProvider) {
    return new LoginV2IntegrationFragment_MembersInjector(featureToggleProvider, identityProvider);
  }

  @Override
  public void injectMembers(LoginV2IntegrationFragment instance) {
    // A value is requested from each Provider on every call, so repeated injection gives the same
    // or new objects depending on the Provider; if the first get throws, neither field is set.
    injectFeatureToggleProvider(instance, featureToggleProvider.get());
    injectIdentityProvider(instance, identityProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.LoginV2IntegrationFragment.featureToggleProvider")
  public static void injectFeatureToggleProvider(LoginV2IntegrationFragment instance,
      FeatureToggleProvider featureToggleProvider) {
    instance.featureToggleProvider = featureToggleProvider;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.LoginV2IntegrationFragment.identityProvider")
  public static void injectIdentityProvider(LoginV2IntegrationFragment instance,
      IdentityProvider identityProvider) {
    // Plain assignment with no null check; the field must be reachable from this package for the
    // write to compile.
    instance.identityProvider = identityProvider;
  }
}
