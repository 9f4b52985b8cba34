/*
 * Creates DebitExpirationViewModel objects for Dagger from providers of saved state, the funding
 * sources repository, analytics and the expiration validator. The constructor and create() keep
 * the providers. Each get() call fetches one value from each provider and passes them through
 * newInstance() into the view model constructor.
 */
package me.greenlight.fundingsources.ui.details.expiration;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.foundation.Analytics;

public final class DebitExpirationViewModel_Factory implements Factory<DebitExpirationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Comes last here, after analytics, so the argument order differs from the manual-bank factory.
   */
  private final Provider<DebitExpirationValidator> validatorProvider;

  public DebitExpirationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DebitExpirationValidator> validatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public DebitExpirationViewModel get() {
    // One call gives one new view model. The arguments keep the constructor's order of saved
    // state, repository, analytics and validator.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), analyticsProvider.get(), validatorProvider.get());
  }

  public static DebitExpirationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider,
      Provider<DebitExpirationValidator> validatorProvider) {
    // Same provider order as the public constructor.
    return new DebitExpirationViewModel_Factory(savedStateHandleProvider, repositoryProvider, analyticsProvider, validatorProvider);
  }

  /**
   * Builds the view model straight from resolved values, bypassing the providers.
   */
  public static DebitExpirationViewModel newInstance(SavedStateHandle savedStateHandle,
      FundingSourcesRepository repository, Analytics analytics,
      DebitExpirationValidator validator) {
    return new DebitExpirationViewModel(savedStateHandle, repository, analytics, validator);
  }
}
