/*
 * Constructs CreditApiErrorLogger from an IdentityProvider. get() reads the held provider and
 * hands the value to newInstance, which calls the constructor, so a new logger is made on each
 * get().
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditApiErrorLogger_Factory implements Factory<CreditApiErrorLogger> {
  // Holds a Provider of IdentityProvider, so calling get() on it yields the IdentityProvider
  // object itself.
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

  public static CreditApiErrorLogger newInstance(IdentityProvider identityProvider) {
    return new CreditApiErrorLogger(identityProvider);
  }
}
