/*
 * Builds SpendDashboardViewModel for Dagger from four providers: identity, spend repository,
 * resources and schedulers. get() resolves every provider at the moment of the call and passes the
 * results to the constructor, so each call yields a new view model. newInstance does the
 * construction alone and lets callers that already hold the dependencies skip the providers.
 */
package me.greenlight.spend.ui.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.spend.data.SpendRepository;

public final class SpendDashboardViewModel_Factory implements Factory<SpendDashboardViewModel> {
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<SpendRepository> spendRepositoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public SpendDashboardViewModel_Factory(Provider<IdentityProvider> identityProvider,
      Provider<SpendRepository> spendRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.identityProvider = identityProvider;
    this.spendRepositoryProvider = spendRepositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SpendDashboardViewModel get() {
    // Providers are read left to right in the constructor's argument order; if one throws, no view
    // model is built and the later providers are not called.
    return newInstance(identityProvider.get(), spendRepositoryProvider.get(), resourcesProvider.get(), schedulersProvider.get());
  }

  public static SpendDashboardViewModel_Factory create(Provider<IdentityProvider> identityProvider,
      Provider<SpendRepository> spendRepositoryProvider,
      Provider<ResourceProvider> resourcesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SpendDashboardViewModel_Factory(identityProvider, spendRepositoryProvider, resourcesProvider, schedulersProvider);
  }

  /**
   * Argument order must match the SpendDashboardViewModel constructor: identity, repository,
   * resources, schedulers.
   */
  public static SpendDashboardViewModel newInstance(IdentityProvider identityProvider,
      SpendRepository spendRepository, ResourceProvider resourcesProvider,
      SchedulersProvider schedulersProvider) {
    return new SpendDashboardViewModel(identityProvider, spendRepository, resourcesProvider, schedulersProvider);
  }
}
