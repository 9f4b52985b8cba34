/*
 * Assembles a SafetyFamilyLocationSharingRepository for Dagger from five providers: two core
 * repositories, a DeviceIdProvider, the location sharing preferences and a
 * SafetyFamilyLocationsRepository. The constructor and create only store the providers, and
 * nothing is resolved until get. get asks each provider once, in field order, and passes the
 * results to newInstance. newInstance is the single place that calls the repository constructor,
 * so Dagger and direct callers use the same argument order.
 */
package me.greenlight.safety.familylocationsharing.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.repository.SafetyRepository;
import me.greenlight.safety.familylocationsharing.preferences.FamilyLocationSharingPreferences;
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider;

public final class SafetyFamilyLocationSharingRepository_Factory implements Factory<SafetyFamilyLocationSharingRepository> {
  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  /**
   * Holds a Provider, not the DeviceIdProvider itself; get calls it to obtain the instance that is
   * passed on.
   */
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<FamilyLocationSharingPreferences> flsPreferencesProvider;

  private final Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider;

  public SafetyFamilyLocationSharingRepository_Factory(
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider) {
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.flsPreferencesProvider = flsPreferencesProvider;
    this.safetyFamilyLocationsRepositoryProvider = safetyFamilyLocationsRepositoryProvider;
  }

  @Override
  public SafetyFamilyLocationSharingRepository get() {
    // Each call resolves every dependency anew. Java evaluates arguments left to right, so if one
    // provider throws, the later providers are never asked and no repository is built.
    return newInstance(safetyFamilyRepositoryProvider.get(), safetyRepositoryProvider.get(), deviceIdProvider.get(), flsPreferencesProvider.get(), safetyFamilyLocationsRepositoryProvider.get());
  }

  public static SafetyFamilyLocationSharingRepository_Factory create(
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<FamilyLocationSharingPreferences> flsPreferencesProvider,
      Provider<SafetyFamilyLocationsRepository> safetyFamilyLocationsRepositoryProvider) {
    return new SafetyFamilyLocationSharingRepository_Factory(safetyFamilyRepositoryProvider, safetyRepositoryProvider, deviceIdProvider, flsPreferencesProvider, safetyFamilyLocationsRepositoryProvider);
  }

  /**
   * Takes already resolved instances, so manual wiring or tests can build the repository without
   * any Provider.
   */
  public static SafetyFamilyLocationSharingRepository newInstance(
      SafetyFamilyRepository safetyFamilyRepository, SafetyRepository safetyRepository,
      DeviceIdProvider deviceIdProvider, FamilyLocationSharingPreferences flsPreferences,
      SafetyFamilyLocationsRepository safetyFamilyLocationsRepository) {
    return new SafetyFamilyLocationSharingRepository(safetyFamilyRepository, safetyRepository, deviceIdProvider, flsPreferences, safetyFamilyLocationsRepository);
  }
}
