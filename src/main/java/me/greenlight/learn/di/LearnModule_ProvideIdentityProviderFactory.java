/*
 * Provides the IdentityProvider from a LearnModule. The instance method get and the static
 * provideIdentityProvider do the same work; the static one lets callers skip creating a factory
 * object.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class LearnModule_ProvideIdentityProviderFactory implements Factory<IdentityProvider> {
  private final LearnModule module;

  public LearnModule_ProvideIdentityProviderFactory(LearnModule module) {
    this.module = module;
  }

  @Override
  public IdentityProvider get() {
    return provideIdentityProvider(module);
  }

  public static LearnModule_ProvideIdentityProviderFactory create(LearnModule module) {
    return new LearnModule_ProvideIdentityProviderFactory(module);
  }

  public static IdentityProvider provideIdentityProvider(LearnModule instance) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider());
  }
}
