/*
 * Builds a CreditApiErrorLogger from an IdentityProvider. The factory keeps a Provider rather than
 * the IdentityProvider itself, and reads it on each get call, so the identity dependency is
 * resolved when a logger is built, not when the factory is built.
 */
package me.greenlight.credit.data.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class CreditApiErrorLogger_Factory implements Factory<CreditApiErrorLogger> {
  private final Provider<IdentityProvider> identityProvider;

  public CreditApiErrorLogger_Factory(Provider<IdentityProvider> identityProvider) {
    this.identityProvider = identityProvider;
  }

  @Override
  public CreditApiErrorLogger get() {
    return newInstance(identityProvider.get());
  }

  public static CreditApiErrorLogger_Factory create(Provider<IdentityProvider> identityProvider) {
    return new CreditApiErrorLogger_Factory(identityProvider);
  }

  /**
   * Builds the logger straight from an IdentityProvider the caller already holds, without going
   * through a Provider.
   */
  public static CreditApiErrorLogger newInstance(IdentityProvider identityProvider) {
    return new CreditApiErrorLogger(identityProvider);
  }
}
