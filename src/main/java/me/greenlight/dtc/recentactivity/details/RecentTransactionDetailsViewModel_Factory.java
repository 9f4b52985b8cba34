/*
 * Builds RecentTransactionDetailsViewModel instances from four dependency providers. create only
 * stores the providers. Each get call then pulls one value from every provider and passes them to
 * newInstance, which calls the view model's constructor. Nothing is cached here, so every get
 * yields a new view model.
 */
package me.greenlight.dtc.recentactivity.details;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.dtc.recentactivity.data.repository.RecentTransactionRepository;
import me.greenlight.dtc.recentactivity.external.ExternalRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;

public final class RecentTransactionDetailsViewModel_Factory implements Factory<RecentTransactionDetailsViewModel> {
  /**
   * The four providers are held, not resolved, until get runs, so creating the factory triggers no
   * dependency lookups.
   */
  private final Provider<RecentTransactionRepository> recentTransactionsRepositoryProvider;

  private final Provider<ExternalRepository> externalRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public RecentTransactionDetailsViewModel_Factory(
      Provider<RecentTransactionRepository> recentTransactionsRepositoryProvider,
      Provider<ExternalRepository> externalRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.recentTransactionsRepositoryProvider = recentTransactionsRepositoryProvider;
    this.externalRepositoryProvider = externalRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public RecentTransactionDetailsViewModel get() {
    // Argument order must match newInstance's parameter order: transaction repository, external
    // repository, resources, then schedulers.
    return newInstance(recentTransactionsRepositoryProvider.get(), externalRepositoryProvider.get(), resourceProvider.get(), schedulersProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers.
   */
  public static RecentTransactionDetailsViewModel_Factory create(
      Provider<RecentTransactionRepository> recentTransactionsRepositoryProvider,
      Provider<ExternalRepository> externalRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new RecentTransactionDetailsViewModel_Factory(recentTransactionsRepositoryProvider, externalRepositoryProvider, resourceProvider, schedulersProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through providers.
   */
  public static RecentTransactionDetailsViewModel newInstance(
      RecentTransactionRepository recentTransactionsRepository,
      ExternalRepository externalRepository, ResourceProvider resourceProvider,
      SchedulersProvider schedulersProvider) {
    return new RecentTransactionDetailsViewModel(recentTransactionsRepository, externalRepository, resourceProvider, schedulersProvider);
  }
}
