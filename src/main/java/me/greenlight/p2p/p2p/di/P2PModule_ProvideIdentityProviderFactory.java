/*
 * Makes the module's IdentityProvider available for injection; create binds a factory to one
 * module, and get asks that module each time.
 */
package me.greenlight.p2p.p2p.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class P2PModule_ProvideIdentityProviderFactory implements Factory<IdentityProvider> {
  private final P2PModule module;

  public P2PModule_ProvideIdentityProviderFactory(P2PModule module) {
    this.module = module;
  }

  @Override
  public IdentityProvider get() {
    return provideIdentityProvider(module);
  }

  public static P2PModule_ProvideIdentityProviderFactory create(P2PModule module) {
    return new P2PModule_ProvideIdentityProviderFactory(module);
  }

  /**
   * Callers that already hold the module can use this directly; the result is the module's own
   * value after a non-null check.
   */
  public static IdentityProvider provideIdentityProvider(P2PModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider());
  }
}
