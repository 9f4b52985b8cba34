/*
 * Wraps SpendModule.provideIdentityProvider as a Dagger Factory of IdentityProvider, holding the
 * module passed to create or the constructor and calling it on every get().
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class SpendModule_ProvideIdentityProviderFactory implements Factory<IdentityProvider> {
  private final SpendModule module;

  public SpendModule_ProvideIdentityProviderFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public IdentityProvider get() {
    return provideIdentityProvider(module);
  }

  public static SpendModule_ProvideIdentityProviderFactory create(SpendModule module) {
    return new SpendModule_ProvideIdentityProviderFactory(module);
  }

  public static IdentityProvider provideIdentityProvider(SpendModule instance) {
    // Rejects a null from the module with a NullPointerException, so consumers never receive a
    // null IdentityProvider.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider());
  }
}
