/*
 * Builds CardManagementViewModel instances for dependency injection. The factory holds seven
 * providers, one per constructor argument. get resolves them when called and passes them to
 * newInstance in the order repository, resource provider, identity provider, module config,
 * analytics, feature toggle provider and SavedStateHandle. This order differs from the card
 * activation factory: here analytics follows config. create is the static way to build the
 * factory, and newInstance accepts values that have already been resolved.
 */
package me.greenlight.debit.ui.cardmanagement;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.DebitModuleConfig;
import me.greenlight.debit.data.remote.repository.CardManagementRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class CardManagementViewModel_Factory implements Factory<CardManagementViewModel> {
  private final Provider<CardManagementRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<DebitModuleConfig> configProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The feature toggle provider is the one dependency this view model takes that the card
   * activation view model does not.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Hilt's view model component supplies this handle for each view model.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardManagementViewModel_Factory(Provider<CardManagementRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IdentityProvider> identityProvider,
      Provider<DebitModuleConfig> configProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.identityProvider = identityProvider;
    this.configProvider = configProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardManagementViewModel get() {
    // Each call resolves all seven providers and constructs a new view model. Whether dependencies
    // are shared depends on their bindings.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), identityProvider.get(), configProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), savedStateHandleProvider.get());
  }

  public static CardManagementViewModel_Factory create(
      Provider<CardManagementRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<IdentityProvider> identityProvider,
      Provider<DebitModuleConfig> configProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardManagementViewModel_Factory(repositoryProvider, resourceProvider, identityProvider, configProvider, analyticsProvider, featureToggleProvider, savedStateHandleProvider);
  }

  /**
   * Arguments are passed by position and must follow the CardManagementViewModel constructor's
   * order. Because repository, identity provider and others are distinct types, a mismatch fails
   * to compile instead of silently swapping values.
   */
  public static CardManagementViewModel newInstance(CardManagementRepository repository,
      ResourceProvider resourceProvider, IdentityProvider identityProvider,
      DebitModuleConfig config, Analytics analytics, FeatureToggleProvider featureToggleProvider,
      SavedStateHandle savedStateHandle) {
    return new CardManagementViewModel(repository, resourceProvider, identityProvider, config, analytics, featureToggleProvider, savedStateHandle);
  }
}
