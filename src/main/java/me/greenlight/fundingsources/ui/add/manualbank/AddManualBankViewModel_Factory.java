/*
 * Creates AddManualBankViewModel objects for Dagger from four providers: saved state, the funding
 * sources repository, the form validator and analytics. The constructor and create() only store
 * the providers. Each get() call then pulls one value from every provider and hands them through
 * newInstance() to the view model constructor.
 */
package me.greenlight.fundingsources.ui.add.manualbank;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.foundation.Analytics;

public final class AddManualBankViewModel_Factory implements Factory<AddManualBankViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<AddManualBankValidator> validatorProvider;

  private final Provider<Analytics> analyticsProvider;

  public AddManualBankViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<AddManualBankValidator> validatorProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.validatorProvider = validatorProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AddManualBankViewModel get() {
    // Each call builds a fresh view model. The arguments follow the constructor's parameter order.
    // Because all four types differ, a reordering here or in newInstance() would fail to compile
    // rather than wire the wrong value.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), validatorProvider.get(), analyticsProvider.get());
  }

  public static AddManualBankViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<AddManualBankValidator> validatorProvider,
      Provider<Analytics> analyticsProvider) {
    return new AddManualBankViewModel_Factory(savedStateHandleProvider, repositoryProvider, validatorProvider, analyticsProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model directly, with no
   * providers involved.
   */
  public static AddManualBankViewModel newInstance(SavedStateHandle savedStateHandle,
      FundingSourcesRepository repository, AddManualBankValidator validator, Analytics analytics) {
    return new AddManualBankViewModel(savedStateHandle, repository, validator, analytics);
  }
}
