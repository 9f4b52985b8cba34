/*
 * Creates ChildTransactionsViewModel instances from a SavedStateHandle, a
 * ChildTransactionsRepository and a FeatureToggleProvider. create stores the three providers in a
 * new factory. Each get() resolves all three and passes them to newInstance, which calls the view
 * model constructor directly. The repository provider is queried on every get(), so whether view
 * models share a repository depends on that provider's binding.
 */
package me.greenlight.activity.child;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class ChildTransactionsViewModel_Factory implements Factory<ChildTransactionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ChildTransactionsRepository> repositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ChildTransactionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChildTransactionsRepository> repositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ChildTransactionsViewModel get() {
    // Arguments resolve left to right: the SavedStateHandle is obtained first, then the
    // repository, then the feature toggles. A failure in an earlier provider skips the later ones.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), featureToggleProvider.get());
  }

  public static ChildTransactionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ChildTransactionsRepository> repositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ChildTransactionsViewModel_Factory(savedStateHandleProvider, repositoryProvider, featureToggleProvider);
  }

  public static ChildTransactionsViewModel newInstance(SavedStateHandle savedStateHandle,
      ChildTransactionsRepository repository, FeatureToggleProvider featureToggleProvider) {
    return new ChildTransactionsViewModel(savedStateHandle, repository, featureToggleProvider);
  }
}
