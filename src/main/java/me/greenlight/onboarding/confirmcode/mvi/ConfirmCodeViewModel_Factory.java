/*
 * Builds ConfirmCodeViewModel instances for Dagger from six dependency providers: schedulers,
 * analytics, feature toggles, the auth repository, resources and credentials storage. create()
 * wraps the providers into a factory. get() resolves every provider and passes the results to
 * newInstance, which calls the view model constructor directly. Because get() constructs a new
 * object on each call, any reuse or scoping has to come from whoever holds this factory.
 */
package me.greenlight.onboarding.confirmcode.mvi;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.repository.AuthRepository;

/**
 * Holds providers rather than resolved values, so each dependency is only looked up when a view
 * model is actually built.
 */
public final class ConfirmCodeViewModel_Factory implements Factory<ConfirmCodeViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public ConfirmCodeViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public ConfirmCodeViewModel get() {
    // Providers are resolved in the constructor's parameter order, so reordering the constructor
    // parameters requires changing this call and newInstance together.
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), featureToggleProvider.get(), authRepositoryProvider.get(), resourceProvider.get(), credentialsStorageProvider.get());
  }

  /**
   * Takes the same six providers as the constructor in the same order and returns a new factory on
   * every call.
   */
  public static ConfirmCodeViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AuthRepository> authRepositoryProvider, Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new ConfirmCodeViewModel_Factory(schedulersProvider, analyticsProvider, featureToggleProvider, authRepositoryProvider, resourceProvider, credentialsStorageProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static ConfirmCodeViewModel newInstance(SchedulersProvider schedulersProvider,
      Analytics analytics, FeatureToggleProvider featureToggleProvider,
      AuthRepository authRepository, ResourceProvider resourceProvider,
      CredentialsStorage credentialsStorage) {
    return new ConfirmCodeViewModel(schedulersProvider, analytics, featureToggleProvider, authRepository, resourceProvider, credentialsStorage);
  }
}
