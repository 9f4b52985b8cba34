/*
 * Creates SafetyFamilyRepository objects from Settings, an IdentityProvider and a FamilyApi. The
 * factory stores a provider for each one and resolves all three in a single get() call, which then
 * passes them to newInstance in constructor order. The static create() method is the entry point,
 * and it only wraps the providers.
 */
package me.greenlight.safety.core.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.FamilyApi;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class SafetyFamilyRepository_Factory implements Factory<SafetyFamilyRepository> {
  private final Provider<Settings> settingsProvider;

  /**
   * As in other factories, this field holds a Provider of IdentityProvider, so the name refers to
   * the provider wrapper and not to the IdentityProvider passed to the repository.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyApi> familyApiProvider;

  public SafetyFamilyRepository_Factory(Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider, Provider<FamilyApi> familyApiProvider) {
    this.settingsProvider = settingsProvider;
    this.identityProvider = identityProvider;
    this.familyApiProvider = familyApiProvider;
  }

  @Override
  public SafetyFamilyRepository get() {
    // The three providers are queried in the order settings, identity, API, and a new repository
    // is built on each call.
    return newInstance(settingsProvider.get(), identityProvider.get(), familyApiProvider.get());
  }

  public static SafetyFamilyRepository_Factory create(Provider<Settings> settingsProvider,
      Provider<IdentityProvider> identityProvider, Provider<FamilyApi> familyApiProvider) {
    return new SafetyFamilyRepository_Factory(settingsProvider, identityProvider, familyApiProvider);
  }

  public static SafetyFamilyRepository newInstance(Settings settings,
      IdentityProvider identityProvider, FamilyApi familyApi) {
    return new SafetyFamilyRepository(settings, identityProvider, familyApi);
  }
}
