/*
 * Builds an IdentityProvider by passing an IdentityStore into
 * IdentityProviderModule.provideIdentityProvider. The store comes from a Provider that is read on
 * every get(), not at construction. Another factory in this package, ProvideIdentityProviderImpl,
 * produces IdentityStore values from an IdentityStoreCache, so one get() here can run that chain
 * as well.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.family.provider.IdentityStore;
import me.greenlight.platform.foundation.identity.IdentityProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityProviderModule_ProvideIdentityProviderFactory implements Factory<IdentityProvider> {
  private final IdentityProviderModule module;

  // Yields IdentityStore values, and get() pulls one from it for each IdentityProvider built.
  private final Provider<IdentityStore> identityProviderImplProvider;

  public IdentityProviderModule_ProvideIdentityProviderFactory(IdentityProviderModule module,
      Provider<IdentityStore> identityProviderImplProvider) {
    this.module = module;
    this.identityProviderImplProvider = identityProviderImplProvider;
  }

  @Override
  public IdentityProvider get() {
    return provideIdentityProvider(module, identityProviderImplProvider.get());
  }

  public static IdentityProviderModule_ProvideIdentityProviderFactory create(
      IdentityProviderModule module, Provider<IdentityStore> identityProviderImplProvider) {
    return new IdentityProviderModule_ProvideIdentityProviderFactory(module, identityProviderImplProvider);
  }

  public static IdentityProvider provideIdentityProvider(IdentityProviderModule instance,
      IdentityStore identityProviderImpl) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProvider(identityProviderImpl));
  }
}
