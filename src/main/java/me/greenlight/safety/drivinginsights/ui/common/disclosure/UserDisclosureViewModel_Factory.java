/*
 * Builds UserDisclosureViewModel instances for Dagger from five injected providers: resources,
 * identity, family users, safety preferences and the trips repository. The constructor and create
 * only store the providers and call none of them. Each get call pulls one value from every
 * provider and passes them to newInstance, which calls the view model's constructor. Whether a
 * dependency is shared or created anew is decided by each Provider, not by this class.
 */
package me.greenlight.safety.drivinginsights.ui.common.disclosure;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.providers.FamilyUserProvider;
import me.greenlight.safety.drivinginsights.repository.TripsRepository;

public final class UserDisclosureViewModel_Factory implements Factory<UserDisclosureViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyUserProvider> familyUserProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<TripsRepository> tripsRepositoryProvider;

  public UserDisclosureViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<TripsRepository> tripsRepositoryProvider) {
    this.resourceProvider = resourceProvider;
    this.identityProvider = identityProvider;
    this.familyUserProvider = familyUserProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.tripsRepositoryProvider = tripsRepositoryProvider;
  }

  @Override
  public UserDisclosureViewModel get() {
    // Providers are resolved in declaration order on every call, so each call yields a new view
    // model. A provider that throws aborts construction before the constructor runs.
    return newInstance(resourceProvider.get(), identityProvider.get(), familyUserProvider.get(), safetySharedPreferencesProvider.get(), tripsRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it holds no cache, so each call returns a
   * separate factory.
   */
  public static UserDisclosureViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyUserProvider> familyUserProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<TripsRepository> tripsRepositoryProvider) {
    return new UserDisclosureViewModel_Factory(resourceProvider, identityProvider, familyUserProvider, safetySharedPreferencesProvider, tripsRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies already in hand and skips providers entirely. The
   * argument order mirrors the view model constructor.
   */
  public static UserDisclosureViewModel newInstance(ResourceProvider resourceProvider,
      IdentityProvider identityProvider, FamilyUserProvider familyUserProvider,
      SafetySharedPreferences safetySharedPreferences, TripsRepository tripsRepository) {
    return new UserDisclosureViewModel(resourceProvider, identityProvider, familyUserProvider, safetySharedPreferences, tripsRepository);
  }
}
