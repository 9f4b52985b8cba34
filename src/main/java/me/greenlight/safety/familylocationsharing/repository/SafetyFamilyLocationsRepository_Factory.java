/*
 * Builds a SafetyFamilyLocationsRepository for Dagger from providers of SafetyFamilyRepository and
 * SafetyRepository. The constructor or create only store the providers. They are resolved inside
 * get, which hands both instances to newInstance and from there to the repository constructor.
 */
package me.greenlight.safety.familylocationsharing.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.repository.SafetyRepository;

public final class SafetyFamilyLocationsRepository_Factory implements Factory<SafetyFamilyLocationsRepository> {
  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  public SafetyFamilyLocationsRepository_Factory(
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider) {
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
  }

  @Override
  public SafetyFamilyLocationsRepository get() {
    // A fresh repository comes back on each call, and the family repository is resolved before the
    // other one, following argument order.
    return newInstance(safetyFamilyRepositoryProvider.get(), safetyRepositoryProvider.get());
  }

  public static SafetyFamilyLocationsRepository_Factory create(
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<SafetyRepository> safetyRepositoryProvider) {
    return new SafetyFamilyLocationsRepository_Factory(safetyFamilyRepositoryProvider, safetyRepositoryProvider);
  }

  /**
   * Direct construction path that takes resolved instances; get also builds through it.
   */
  public static SafetyFamilyLocationsRepository newInstance(
      SafetyFamilyRepository safetyFamilyRepository, SafetyRepository safetyRepository) {
    return new SafetyFamilyLocationsRepository(safetyFamilyRepository, safetyRepository);
  }
}
