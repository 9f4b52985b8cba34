/*
 * Turns Android SharedPreferences into an IdentityStore.IdentityStoreCache through
 * IdentityProviderModule.provideSharedPreferencesIdentityStoreCache. Only the module and a
 * Provider are stored, and the SharedPreferences object is fetched when get() runs. The resulting
 * cache is the input the ProvideIdentityProviderImpl factory needs to build an IdentityStore.
 */
package me.greenlight.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.family.provider.IdentityStore;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentityProviderModule_ProvideSharedPreferencesIdentityStoreCacheFactory implements Factory<IdentityStore.IdentityStoreCache> {
  private final IdentityProviderModule module;

  // Deferred source of SharedPreferences; it is read once per cache built, not at construction.
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public IdentityProviderModule_ProvideSharedPreferencesIdentityStoreCacheFactory(
      IdentityProviderModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IdentityStore.IdentityStoreCache get() {
    return provideSharedPreferencesIdentityStoreCache(module, sharedPreferencesProvider.get());
  }

  public static IdentityProviderModule_ProvideSharedPreferencesIdentityStoreCacheFactory create(
      IdentityProviderModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new IdentityProviderModule_ProvideSharedPreferencesIdentityStoreCacheFactory(module, sharedPreferencesProvider);
  }

  public static IdentityStore.IdentityStoreCache provideSharedPreferencesIdentityStoreCache(
      IdentityProviderModule instance, SharedPreferences sharedPreferences) {
    // A null cache from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferencesIdentityStoreCache(sharedPreferences));
  }
}
