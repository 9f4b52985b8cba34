/*
 * Creates FundingSourceDetailsViewModel objects for Dagger from five providers: saved state, the
 * funding sources repository, analytics, a resource provider and an identity provider. create()
 * and the constructor only capture the providers. get() resolves each provider once per call and
 * forwards the results through newInstance(), which mirrors the view model constructor's parameter
 * list.
 */
package me.greenlight.fundingsources.ui.details;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class FundingSourceDetailsViewModel_Factory implements Factory<FundingSourceDetailsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FundingSourcesRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name this field holds a Provider that supplies the ResourceProvider, not the
   * ResourceProvider itself.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Likewise a Provider wrapping the IdentityProvider. Its get() is called once per view model
   * built.
   */
  private final Provider<IdentityProvider> identityProvider;

  public FundingSourceDetailsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<IdentityProvider> identityProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public FundingSourceDetailsViewModel get() {
    // Every call resolves all five providers and yields a new view model. The argument order
    // matches newInstance(), which matches the constructor. Since the types differ, a mismatch is
    // a compile error.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), identityProvider.get());
  }

  public static FundingSourceDetailsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FundingSourcesRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider, Provider<ResourceProvider> resourceProvider,
      Provider<IdentityProvider> identityProvider) {
    // Static entry point that takes the same providers as the constructor, in the same order.
    return new FundingSourceDetailsViewModel_Factory(savedStateHandleProvider, repositoryProvider, analyticsProvider, resourceProvider, identityProvider);
  }

  /**
   * Builds the view model from already-resolved values without going through any provider.
   */
  public static FundingSourceDetailsViewModel newInstance(SavedStateHandle savedStateHandle,
      FundingSourcesRepository repository, Analytics analytics, ResourceProvider resourceProvider,
      IdentityProvider identityProvider) {
    return new FundingSourceDetailsViewModel(savedStateHandle, repository, analytics, resourceProvider, identityProvider);
  }
}
