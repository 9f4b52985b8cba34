/*
 * Creates ParentTransactionsViewModel instances with a repository and a FeatureToggleProvider.
 * get() reads both providers and passes the results to newInstance, which calls the view model's
 * constructor. The view model is registered under a string key by
 * ParentTransactionsViewModel_HiltModules.
 */
package me.greenlight.activity.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ParentTransactionsViewModel_Factory implements Factory<ParentTransactionsViewModel> {
  private final Provider<ParentTransactionsRepository> repositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ParentTransactionsViewModel_Factory(
      Provider<ParentTransactionsRepository> repositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ParentTransactionsViewModel get() {
    // Every call builds a new view model; nothing here caches or reuses one.
    return newInstance(repositoryProvider.get(), featureToggleProvider.get());
  }

  public static ParentTransactionsViewModel_Factory create(
      Provider<ParentTransactionsRepository> repositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ParentTransactionsViewModel_Factory(repositoryProvider, featureToggleProvider);
  }

  /**
   * Calls the constructor directly with no null check, so the view model receives whatever
   * arguments are passed.
   */
  public static ParentTransactionsViewModel newInstance(ParentTransactionsRepository repository,
      FeatureToggleProvider featureToggleProvider) {
    return new ParentTransactionsViewModel(repository, featureToggleProvider);
  }
}
