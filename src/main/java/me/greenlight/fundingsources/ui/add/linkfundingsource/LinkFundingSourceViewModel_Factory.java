/*
 * Creates LinkFundingSourceViewModel from three Providers: the repository, the navigation action
 * holder and the SavedStateHandle. The constructor and create store the providers, and get()
 * resolves all three and forwards them to newInstance. Each get() call produces a fresh view model
 * instance.
 */
package me.greenlight.fundingsources.ui.add.linkfundingsource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;
import me.greenlight.fundingsources.data.FundingSourcesRepository;

public final class LinkFundingSourceViewModel_Factory implements Factory<LinkFundingSourceViewModel> {
  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public LinkFundingSourceViewModel_Factory(
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // No provider is called while the factory is being built; resolution happens lazily inside
    // get().
    this.repositoryProvider = repositoryProvider;
    this.fundingSourcesNavigationActionHolderProvider = fundingSourcesNavigationActionHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public LinkFundingSourceViewModel get() {
    // The provider results are passed positionally, so their order must match newInstance's
    // parameters: repository, then navigation holder, then saved state.
    return newInstance(repositoryProvider.get(), fundingSourcesNavigationActionHolderProvider.get(), savedStateHandleProvider.get());
  }

  public static LinkFundingSourceViewModel_Factory create(
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new LinkFundingSourceViewModel_Factory(repositoryProvider, fundingSourcesNavigationActionHolderProvider, savedStateHandleProvider);
  }

  public static LinkFundingSourceViewModel newInstance(FundingSourcesRepository repository,
      FundingSourcesNavigationActionHolder fundingSourcesNavigationActionHolder,
      SavedStateHandle savedStateHandle) {
    // The only place the view model is constructed, used both by get() and by callers that already
    // hold the values.
    return new LinkFundingSourceViewModel(repository, fundingSourcesNavigationActionHolder, savedStateHandle);
  }
}
