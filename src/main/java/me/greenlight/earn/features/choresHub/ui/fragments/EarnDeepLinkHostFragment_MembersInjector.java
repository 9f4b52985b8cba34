/*
 * Sets the single identityProvider field of an EarnDeepLinkHostFragment from a Provider captured
 * at construction or through create(). injectMembers resolves the Provider once per call and hands
 * the value to the static method, which writes the field directly.
 */
package me.greenlight.earn.features.choresHub.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class EarnDeepLinkHostFragment_MembersInjector implements MembersInjector<EarnDeepLinkHostFragment> {
  /**
   * Despite its name, this field holds a Provider<IdentityProvider> rather than the
   * IdentityProvider itself, so get() is needed to reach the value.
   */
  private final Provider<IdentityProvider> identityProvider;

  public EarnDeepLinkHostFragment_MembersInjector(Provider<IdentityProvider> identityProvider) {
    this.identityProvider = identityProvider;
  }

  public static MembersInjector<EarnDeepLinkHostFragment> create(
      Provider<IdentityProvider> identityProvider) {
    return new EarnDeepLinkHostFragment_MembersInjector(identityProvider);
  }

  @Override
  public void injectMembers(EarnDeepLinkHostFragment instance) {
    injectIdentityProvider(instance, identityProvider.get());
  }

  /**
   * Can be called alone to set the field from a ready value, without going through a Provider.
   */
  @InjectedFieldSignature("me.greenlight.earn.features.choresHub.ui.fragments.EarnDeepLinkHostFragment.identityProvider")
  public static void injectIdentityProvider(EarnDeepLinkHostFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }
}
