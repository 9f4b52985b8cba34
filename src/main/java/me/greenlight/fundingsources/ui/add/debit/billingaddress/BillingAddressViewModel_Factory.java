/*
 * Builds a BillingAddressViewModel from seven Providers held as fields. The constructor, or the
 * static create, only stores the providers. Each get() then asks every provider for a value and
 * passes all seven, in constructor order, to newInstance, which calls the view model constructor.
 * Nothing is cached here, so every get() call constructs a new view model, even when some of its
 * dependencies are shared scoped instances.
 */
package me.greenlight.fundingsources.ui.add.debit.billingaddress;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.fundingsources.data.FundingSourcesNavigationActionHolder;
import me.greenlight.fundingsources.data.FundingSourcesRepository;
import me.greenlight.fundingsources.data.GooglePlacesRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;

public final class BillingAddressViewModel_Factory implements Factory<BillingAddressViewModel> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<FundingSourcesRepository> fundingSourcesRepositoryProvider;

  private final Provider<GooglePlacesRepository> googlePlacesRepositoryProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BillingAddressViewModel_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<FundingSourcesRepository> fundingSourcesRepositoryProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Only the providers are stored here, with no get() call, so no dependency is created or
    // looked up until a view model is actually requested.
    this.resourceProvider = resourceProvider;
    this.fundingSourcesRepositoryProvider = fundingSourcesRepositoryProvider;
    this.googlePlacesRepositoryProvider = googlePlacesRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.analyticsProvider = analyticsProvider;
    this.fundingSourcesNavigationActionHolderProvider = fundingSourcesNavigationActionHolderProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BillingAddressViewModel get() {
    // Each provider is called once per view model. An unscoped provider therefore gives every view
    // model its own object, while a scoped one hands back the same shared instance each time.
    return newInstance(resourceProvider.get(), fundingSourcesRepositoryProvider.get(), googlePlacesRepositoryProvider.get(), featureToggleProvider.get(), analyticsProvider.get(), fundingSourcesNavigationActionHolderProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Static counterpart of the constructor, called by wiring code. It returns a new factory on
   * every call, unlike the key-string factories, which share one instance.
   */
  public static BillingAddressViewModel_Factory create(
      Provider<ResourceProvider> resourceProvider,
      Provider<FundingSourcesRepository> fundingSourcesRepositoryProvider,
      Provider<GooglePlacesRepository> googlePlacesRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider, Provider<Analytics> analyticsProvider,
      Provider<FundingSourcesNavigationActionHolder> fundingSourcesNavigationActionHolderProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BillingAddressViewModel_Factory(resourceProvider, fundingSourcesRepositoryProvider, googlePlacesRepositoryProvider, featureToggleProvider, analyticsProvider, fundingSourcesNavigationActionHolderProvider, savedStateHandleProvider);
  }

  /**
   * Construction path that skips providers entirely, for callers that already hold the seven
   * values. get() delegates here so both paths build the view model the same way.
   */
  public static BillingAddressViewModel newInstance(ResourceProvider resourceProvider,
      FundingSourcesRepository fundingSourcesRepository,
      GooglePlacesRepository googlePlacesRepository, FeatureToggleProvider featureToggleProvider,
      Analytics analytics,
      FundingSourcesNavigationActionHolder fundingSourcesNavigationActionHolder,
      SavedStateHandle savedStateHandle) {
    return new BillingAddressViewModel(resourceProvider, fundingSourcesRepository, googlePlacesRepository, featureToggleProvider, analytics, fundingSourcesNavigationActionHolder, savedStateHandle);
  }
}
