/*
 * Supplies an IdentityProvider by calling the argument-free EarnModule.provideIdentityProvider and
 * rejecting a null result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class EarnModule_ProvideIdentityProviderFactory implements Factory<IdentityProvider> {
  private final EarnModule module;

  public EarnModule_ProvideIdentityProviderFactory(EarnModule module) {
    this.module = module;
  }

  @Override
  public IdentityProvider get() {
    // The module is consulted on each call, and this factory keeps no instance.
    return provideIdentityProvider(module);
  }

  /**
   * Static twin of the constructor for graph wiring. It calls nothing on the module.
   */
  public static EarnModule_ProvideIdentityProviderFactory create(EarnModule module) {
    return new EarnModule_ProvideIdentityProviderFactory(module);
  }

  public static IdentityProvider provideIdentityProvider(EarnModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider());
  }
}
