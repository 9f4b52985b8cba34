/*
 * Builds FundingSourcesViewModel objects for Dagger from three providers: the funding sources
 * repository, the navigation action holder and analytics. The graph calls create once with the
 * providers and then calls get whenever a view model is needed. Each get asks every provider for a
 * value and passes the three values to newInstance, which is the only place here that calls the
 * view model constructor.
 */
package me.greenlight.fundingsources.ui.landingpage;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;
import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.foundation.Analytics;

public final class FundingSourcesViewModel_Factory implements Factory<FundingSourcesViewModel> {
  /**
   * Providers are stored instead of their values, so dependencies are asked for on each get call
   * rather than when the factory is built.
   */
  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  public FundingSourcesViewModel_Factory(
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fundingSourcesNavigationActionHolderProvider = fundingSourcesNavigationActionHolderProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FundingSourcesViewModel get() {
    // The arguments must follow the order of newInstance and of the constructor: repository,
    // navigation holder, then analytics.
    return newInstance(repositoryProvider.get(), fundingSourcesNavigationActionHolderProvider.get(), analyticsProvider.get());
  }

  public static FundingSourcesViewModel_Factory create(
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<Analytics> analyticsProvider) {
    return new FundingSourcesViewModel_Factory(repositoryProvider, fundingSourcesNavigationActionHolderProvider, analyticsProvider);
  }

  /**
   * This is static so a caller that already holds the three dependencies can build the view model
   * without any providers.
   */
  public static FundingSourcesViewModel newInstance(FundingSourcesRepository repository,
      FundingSourcesNavigationActionHolder fundingSourcesNavigationActionHolder,
      Analytics analytics) {
    return new FundingSourcesViewModel(repository, fundingSourcesNavigationActionHolder, analytics);
  }
}
