/*
 * Creates TransactionDetailsViewModel instances from a SavedStateHandle, a
 * TransactionDetailsRepository and a FeatureToggleProvider. create stores the three providers in a
 * new factory. Each get() resolves all three and passes them to newInstance, which calls the view
 * model constructor directly. The repository provider is queried on every get(), so whether view
 * models share a repository depends on that provider's binding.
 */
package me.greenlight.activity.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class TransactionDetailsViewModel_Factory implements Factory<TransactionDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<TransactionDetailsRepository> repositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public TransactionDetailsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionDetailsRepository> repositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public TransactionDetailsViewModel get() {
    // Arguments resolve left to right: the SavedStateHandle is obtained first, then the
    // repository, then the feature toggles. A failure in an earlier provider skips the later ones.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), featureToggleProvider.get());
  }

  public static TransactionDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<TransactionDetailsRepository> repositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new TransactionDetailsViewModel_Factory(savedStateHandleProvider, repositoryProvider, featureToggleProvider);
  }

  public static TransactionDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      TransactionDetailsRepository repository, FeatureToggleProvider featureToggleProvider) {
    return new TransactionDetailsViewModel(savedStateHandle, repository, featureToggleProvider);
  }
}
