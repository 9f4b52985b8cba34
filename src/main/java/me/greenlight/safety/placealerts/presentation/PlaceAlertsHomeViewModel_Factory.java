/*
 * Builds PlaceAlertsHomeViewModel instances from a repository provider. The provider is resolved
 * again on every get call, so whatever supplies it decides whether the repository is shared.
 */
package me.greenlight.safety.placealerts.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.placealerts.repository.PlaceAlertsRepository;

public final class PlaceAlertsHomeViewModel_Factory implements Factory<PlaceAlertsHomeViewModel> {
  private final Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider;

  public PlaceAlertsHomeViewModel_Factory(
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider) {
    this.placeAlertsRepositoryProvider = placeAlertsRepositoryProvider;
  }

  @Override
  public PlaceAlertsHomeViewModel get() {
    // Each call asks the provider for a repository and constructs a fresh view model; nothing is
    // cached here.
    return newInstance(placeAlertsRepositoryProvider.get());
  }

  public static PlaceAlertsHomeViewModel_Factory create(
      Provider<PlaceAlertsRepository> placeAlertsRepositoryProvider) {
    return new PlaceAlertsHomeViewModel_Factory(placeAlertsRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no provider.
   */
  public static PlaceAlertsHomeViewModel newInstance(
      PlaceAlertsRepository placeAlertsRepository) {
    return new PlaceAlertsHomeViewModel(placeAlertsRepository);
  }
}
