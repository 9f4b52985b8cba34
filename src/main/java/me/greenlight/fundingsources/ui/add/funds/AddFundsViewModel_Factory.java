/*
 * Assembles an AddFundsViewModel from five dependencies held as Providers. The constructor and
 * create only store the providers. get() resolves each one in turn and passes them to newInstance,
 * which is the single place that calls the view model constructor. Because nothing is remembered
 * between calls, repeated get() calls yield separate view models.
 */
package me.greenlight.fundingsources.ui.add.funds;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.common.view.AmountHolder;
import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;
import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.foundation.Analytics;

public final class AddFundsViewModel_Factory implements Factory<AddFundsViewModel> {
  private final Provider<FundingSourcesRepository> fundingSourcesRepositoryProvider;

  private final Provider<AmountHolder> amountHolderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public AddFundsViewModel_Factory(
      Provider<FundingSourcesRepository> fundingSourcesRepositoryProvider,
      Provider<AmountHolder> amountHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Storing without resolving keeps the factory cheap to build and defers any provider failure
    // until the first get().
    this.fundingSourcesRepositoryProvider = fundingSourcesRepositoryProvider;
    this.amountHolderProvider = amountHolderProvider;
    this.analyticsProvider = analyticsProvider;
    this.fundingSourcesNavigationActionHolderProvider = fundingSourcesNavigationActionHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public AddFundsViewModel get() {
    // All five providers are consulted on every call. If any of them throws, no view model is
    // built and the exception reaches the caller of get().
    return newInstance(fundingSourcesRepositoryProvider.get(), amountHolderProvider.get(), analyticsProvider.get(), fundingSourcesNavigationActionHolderProvider.get(), savedStateHandleProvider.get());
  }

  public static AddFundsViewModel_Factory create(
      Provider<FundingSourcesRepository> fundingSourcesRepositoryProvider,
      Provider<AmountHolder> amountHolderProvider, Provider<Analytics> analyticsProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new AddFundsViewModel_Factory(fundingSourcesRepositoryProvider, amountHolderProvider, analyticsProvider, fundingSourcesNavigationActionHolderProvider, savedStateHandleProvider);
  }

  /**
   * Accepts already-resolved values, so tests or other wiring can build the view model without any
   * Provider objects.
   */
  public static AddFundsViewModel newInstance(FundingSourcesRepository fundingSourcesRepository,
      AmountHolder amountHolder, Analytics analytics,
      FundingSourcesNavigationActionHolder fundingSourcesNavigationActionHolder,
      SavedStateHandle savedStateHandle) {
    return new AddFundsViewModel(fundingSourcesRepository, amountHolder, analytics, fundingSourcesNavigationActionHolder, savedStateHandle);
  }
}
