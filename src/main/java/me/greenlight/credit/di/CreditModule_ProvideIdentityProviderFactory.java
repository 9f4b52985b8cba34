/*
 * Supplies IdentityProvider to the Dagger graph from a CreditModule: get() forwards to the static
 * provideIdentityProvider, which calls the module's method and throws a NullPointerException
 * through Preconditions.checkNotNullFromProvides if that method returns null.
 */
package me.greenlight.credit.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class CreditModule_ProvideIdentityProviderFactory implements Factory<IdentityProvider> {
  private final CreditModule module;

  public CreditModule_ProvideIdentityProviderFactory(CreditModule module) {
    this.module = module;
  }

  /**
   * This class keeps no cached value, so every get() asks the module again.
   */
  @Override
  public IdentityProvider get() {
    return provideIdentityProvider(module);
  }

  public static CreditModule_ProvideIdentityProviderFactory create(CreditModule module) {
    return new CreditModule_ProvideIdentityProviderFactory(module);
  }

  public static IdentityProvider provideIdentityProvider(CreditModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider());
  }
}
