/*
 * Builds VerifyFundingSourceViewModel objects for Dagger from providers of the funding sources
 * repository, analytics and a SavedStateHandle. After create stores the providers, each get call
 * pulls one value from each provider and passes them to newInstance, which calls the constructor.
 */
package me.greenlight.fundingsources.ui.verifyfundingsource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.foundation.Analytics;

public final class VerifyFundingSourceViewModel_Factory implements Factory<VerifyFundingSourceViewModel> {
  /**
   * The providers are stored instead of resolved values, so every get call asks each provider
   * again.
   */
  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifyFundingSourceViewModel_Factory(
      Provider<FundingSourcesRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyFundingSourceViewModel get() {
    // The order is repository, analytics, then saved state handle, which differs from the two
    // other view model factories, where the navigation holder comes second.
    return newInstance(repositoryProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyFundingSourceViewModel_Factory create(
      Provider<FundingSourcesRepository> repositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyFundingSourceViewModel_Factory(repositoryProvider, analyticsProvider, savedStateHandleProvider);
  }

  /**
   * This is static for callers that already hold the dependencies and need no providers.
   */
  public static VerifyFundingSourceViewModel newInstance(FundingSourcesRepository repository,
      Analytics analytics, SavedStateHandle savedStateHandle) {
    return new VerifyFundingSourceViewModel(repository, analytics, savedStateHandle);
  }
}
