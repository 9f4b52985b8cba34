/*
 * Builds VerifyDebitCardViewModel objects for Dagger from providers of the funding sources
 * repository, the navigation action holder and a SavedStateHandle. The graph calls create once to
 * wrap the providers. Each get then asks every provider for a value and passes the values to
 * newInstance, which is the only place here that invokes the constructor.
 */
package me.greenlight.fundingsources.ui.verifyDebitCard;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;
import me.greenlight.fundingsources.data.FundingSourcesRepository;

public final class VerifyDebitCardViewModel_Factory implements Factory<VerifyDebitCardViewModel> {
  /**
   * Only the providers are kept, not their values, so each get call asks for its dependencies
   * again instead of reusing values from earlier calls.
   */
  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public VerifyDebitCardViewModel_Factory(
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fundingSourcesNavigationActionHolderProvider = fundingSourcesNavigationActionHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public VerifyDebitCardViewModel get() {
    // The arguments must match the parameter order of newInstance: repository, navigation holder,
    // then saved state handle.
    return newInstance(repositoryProvider.get(), fundingSourcesNavigationActionHolderProvider.get(), savedStateHandleProvider.get());
  }

  public static VerifyDebitCardViewModel_Factory create(
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new VerifyDebitCardViewModel_Factory(repositoryProvider, fundingSourcesNavigationActionHolderProvider, savedStateHandleProvider);
  }

  /**
   * This is static so code that already has the three dependencies can build the view model
   * directly, without providers.
   */
  public static VerifyDebitCardViewModel newInstance(FundingSourcesRepository repository,
      FundingSourcesNavigationActionHolder fundingSourcesNavigationActionHolder,
      SavedStateHandle savedStateHandle) {
    return new VerifyDebitCardViewModel(repository, fundingSourcesNavigationActionHolder, savedStateHandle);
  }
}
