/*
 * Produces an IdentityStore by handing an IdentityStore.IdentityStoreCache to
 * IdentityProviderModule.provideIdentityProviderImpl. The cache is taken from its provider inside
 * get(), not in the constructor, so building this factory does not create a cache. The
 * ProvideSharedPreferencesIdentityStoreCache factory in this package produces that cache type from
 * SharedPreferences.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.family.provider.IdentityStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityProviderModule_ProvideIdentityProviderImplFactory implements Factory<IdentityStore> {
  private final IdentityProviderModule module;

  private final Provider<IdentityStore.IdentityStoreCache> identityStoreCacheProvider;

  public IdentityProviderModule_ProvideIdentityProviderImplFactory(IdentityProviderModule module,
      Provider<IdentityStore.IdentityStoreCache> identityStoreCacheProvider) {
    this.module = module;
    this.identityStoreCacheProvider = identityStoreCacheProvider;
  }

  @Override
  public IdentityStore get() {
    // Resolves the cache first and then passes it to the module. Whether that cache is shared or
    // new depends on the injected provider.
    return provideIdentityProviderImpl(module, identityStoreCacheProvider.get());
  }

  public static IdentityProviderModule_ProvideIdentityProviderImplFactory create(
      IdentityProviderModule module, Provider<IdentityStore.IdentityStoreCache> identityStoreCacheProvider) {
    return new IdentityProviderModule_ProvideIdentityProviderImplFactory(module, identityStoreCacheProvider);
  }

  public static IdentityStore provideIdentityProviderImpl(IdentityProviderModule instance,
      IdentityStore.IdentityStoreCache identityStoreCache) {
    return Preconditions.checkNotNullFromProvides(instance.provideIdentityProviderImpl(identityStoreCache));
  }
}
