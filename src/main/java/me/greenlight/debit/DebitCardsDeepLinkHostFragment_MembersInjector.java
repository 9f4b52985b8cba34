/*
 * Dagger members injector for DebitCardsDeepLinkHostFragment that fills its identityProvider
 * field. The field is set from the held Provider at the moment injectMembers runs, not when the
 * injector is built.
 */
package me.greenlight.debit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DebitCardsDeepLinkHostFragment_MembersInjector implements MembersInjector<DebitCardsDeepLinkHostFragment> {
  private final Provider<IdentityProvider> identityProvider;

  public DebitCardsDeepLinkHostFragment_MembersInjector(Provider<IdentityProvider> identityProvider) {
    this.identityProvider = identityProvider;
  }

  public static MembersInjector<DebitCardsDeepLinkHostFragment> create(
      Provider<IdentityProvider> identityProvider) {
    return new DebitCardsDeepLinkHostFragment_MembersInjector(identityProvider);
  }

  @Override
  public void injectMembers(DebitCardsDeepLinkHostFragment instance) {
    // Calls get() on every injection, so whether the fragments share one IdentityProvider depends
    // on the provider passed to create.
    injectIdentityProvider(instance, identityProvider.get());
  }

  // Writes the field directly, so the fragment's identityProvider field must not be private.
  @InjectedFieldSignature("me.greenlight.debit.DebitCardsDeepLinkHostFragment.identityProvider")
  public static void injectIdentityProvider(DebitCardsDeepLinkHostFragment instance,
      IdentityProvider identityProvider) {
    instance.identityProvider = identityProvider;
  }
}
