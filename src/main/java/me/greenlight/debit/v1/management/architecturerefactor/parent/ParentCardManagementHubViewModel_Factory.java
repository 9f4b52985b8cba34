/*
 * Creates ParentCardManagementHubViewModel instances for injection from eight providers:
 * schedulers, saved state handle, family manager, and the hub's asset, data, logger, authenticator
 * and environment error message helpers. The constructor and the static create only store the
 * providers. get() fetches one value from each and passes them to newInstance, which calls the
 * view model constructor with the same arguments in the same order, so every get() call yields a
 * new view model.
 */
package me.greenlight.debit.v1.management.architecturerefactor.parent;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAssetProvider;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubAuthenticator;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubDataProvider;
import me.greenlight.debit.v1.management.architecturerefactor.utils.CardManagementHubLogger;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.EnvironmentErrorMessage;
import me.greenlight.platform.refresh.family.FamilyManager;

/**
 * Unlike the child hub's factory, this one takes a FamilyManager and no CardManagementHubSettings.
 */
public final class ParentCardManagementHubViewModel_Factory implements Factory<ParentCardManagementHubViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Read on every get(), so each view model receives whatever handle the provider returns at that
   * moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<CardManagementHubAssetProvider> assetProvider;

  private final Provider<CardManagementHubDataProvider> dataProvider;

  private final Provider<CardManagementHubLogger> loggerProvider;

  private final Provider<CardManagementHubAuthenticator> authenticatorProvider;

  private final Provider<EnvironmentErrorMessage> environmentErrorMessageProvider;

  public ParentCardManagementHubViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardManagementHubAssetProvider> assetProvider,
      Provider<CardManagementHubDataProvider> dataProvider,
      Provider<CardManagementHubLogger> loggerProvider,
      Provider<CardManagementHubAuthenticator> authenticatorProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    // Only stores the providers, and none is called until get(), so building the factory creates
    // no dependency.
    this.schedulersProvider = schedulersProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.assetProvider = assetProvider;
    this.dataProvider = dataProvider;
    this.loggerProvider = loggerProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.environmentErrorMessageProvider = environmentErrorMessageProvider;
  }

  @Override
  public ParentCardManagementHubViewModel get() {
    // Providers are called in constructor argument order; one that throws stops construction, and
    // no view model is returned.
    return newInstance(schedulersProvider.get(), savedStateHandleProvider.get(), familyManagerProvider.get(), assetProvider.get(), dataProvider.get(), loggerProvider.get(), authenticatorProvider.get(), environmentErrorMessageProvider.get());
  }

  /**
   * Static counterpart of the constructor that returns a new factory on each call rather than a
   * shared one.
   */
  public static ParentCardManagementHubViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<CardManagementHubAssetProvider> assetProvider,
      Provider<CardManagementHubDataProvider> dataProvider,
      Provider<CardManagementHubLogger> loggerProvider,
      Provider<CardManagementHubAuthenticator> authenticatorProvider,
      Provider<EnvironmentErrorMessage> environmentErrorMessageProvider) {
    return new ParentCardManagementHubViewModel_Factory(schedulersProvider, savedStateHandleProvider, familyManagerProvider, assetProvider, dataProvider, loggerProvider, authenticatorProvider, environmentErrorMessageProvider);
  }

  /**
   * Takes values that are already resolved, so a caller can build the view model without
   * providers; each argument is forwarded unchanged in the order the constructor declares.
   */
  public static ParentCardManagementHubViewModel newInstance(SchedulersProvider schedulersProvider,
      SavedStateHandle savedStateHandle, FamilyManager familyManager,
      CardManagementHubAssetProvider assetProvider, CardManagementHubDataProvider dataProvider,
      CardManagementHubLogger logger, CardManagementHubAuthenticator authenticator,
      EnvironmentErrorMessage environmentErrorMessage) {
    return new ParentCardManagementHubViewModel(schedulersProvider, savedStateHandle, familyManager, assetProvider, dataProvider, logger, authenticator, environmentErrorMessage);
  }
}
