/*
 * Builds CardActivationViewModel instances for dependency injection. The factory holds six
 * providers, one per constructor argument. get resolves each provider when it is called and passes
 * the values to newInstance. newInstance calls the view model constructor with repository,
 * resource provider, analytics, identity provider, module config and SavedStateHandle, in that
 * order. create is the static way to build the factory. newInstance lets a caller that already
 * holds the values skip the providers.
 */
package me.greenlight.debit.ui.cardactivation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.DebitModuleConfig;
import me.greenlight.debit.data.remote.repository.CardManagementRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class CardActivationViewModel_Factory implements Factory<CardActivationViewModel> {
  private final Provider<CardManagementRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<DebitModuleConfig> configProvider;

  /**
   * Hilt's view model component supplies the SavedStateHandle for each view model, so it is scoped
   * to that view model rather than shared app-wide.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardActivationViewModel_Factory(Provider<CardManagementRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider, Provider<DebitModuleConfig> configProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourceProvider = resourceProvider;
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
    this.configProvider = configProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardActivationViewModel get() {
    // Every call resolves all six providers again and constructs a new view model. Any reuse of
    // objects comes from how each provider is bound.
    return newInstance(repositoryProvider.get(), resourceProvider.get(), analyticsProvider.get(), identityProvider.get(), configProvider.get(), savedStateHandleProvider.get());
  }

  public static CardActivationViewModel_Factory create(
      Provider<CardManagementRepository> repositoryProvider,
      Provider<ResourceProvider> resourceProvider, Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider, Provider<DebitModuleConfig> configProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardActivationViewModel_Factory(repositoryProvider, resourceProvider, analyticsProvider, identityProvider, configProvider, savedStateHandleProvider);
  }

  /**
   * Values are passed to the constructor by position. The parameter order here must follow the
   * CardActivationViewModel constructor, or the call stops compiling.
   */
  public static CardActivationViewModel newInstance(CardManagementRepository repository,
      ResourceProvider resourceProvider, Analytics analytics, IdentityProvider identityProvider,
      DebitModuleConfig config, SavedStateHandle savedStateHandle) {
    return new CardActivationViewModel(repository, resourceProvider, analytics, identityProvider, config, savedStateHandle);
  }
}
