/*
 * Builds the account creation use case for the dependency graph from eight providers covering
 * registration handling, registration storage, sync, analytics, resources, credentials and feature
 * toggles. The constructor and create only keep the providers. get resolves all eight and forwards
 * them to newInstance, the only caller of the use case constructor in this class. A new use case
 * is built on every get, so no instance is shared between calls made through this factory.
 */
package me.greenlight.onboarding.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.SyncRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.analytics.RegistrationHandler;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class CreateAccountUseCaseImpl_Factory implements Factory<CreateAccountUseCaseImpl> {
  /**
   * Fields follow the order of the use case constructor's parameters. All eight types differ, so
   * passing two of them in swapped positions would fail to compile rather than misroute a
   * dependency.
   */
  private final Provider<RegistrationHandler> registrationHandlerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Only stores the providers. None is resolved here, so creating the factory does not touch any
   * dependency.
   */
  public CreateAccountUseCaseImpl_Factory(Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.registrationHandlerProvider = registrationHandlerProvider;
    this.schedulersProvider = schedulersProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.resourceProvider = resourceProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public CreateAccountUseCaseImpl get() {
    // Java evaluates the arguments left to right. A provider that throws therefore stops
    // construction before any later provider is asked for its value.
    return newInstance(registrationHandlerProvider.get(), schedulersProvider.get(), registrationRepositoryProvider.get(), syncRepositoryProvider.get(), analyticsProvider.get(), resourceProvider.get(), credentialsStorageProvider.get(), featureToggleProvider.get());
  }

  public static CreateAccountUseCaseImpl_Factory create(
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<SyncRepository> syncRepositoryProvider, Provider<Analytics> analyticsProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CreateAccountUseCaseImpl_Factory(registrationHandlerProvider, schedulersProvider, registrationRepositoryProvider, syncRepositoryProvider, analyticsProvider, resourceProvider, credentialsStorageProvider, featureToggleProvider);
  }

  /**
   * Static construction path that takes already resolved values, letting other graph code build
   * the use case without providers. Its argument order mirrors the use case constructor exactly.
   */
  public static CreateAccountUseCaseImpl newInstance(RegistrationHandler registrationHandler,
      SchedulersProvider schedulers, RegistrationRepository registrationRepository,
      SyncRepository syncRepository, Analytics analytics, ResourceProvider resourceProvider,
      CredentialsStorage credentialsStorage, FeatureToggleProvider featureToggleProvider) {
    return new CreateAccountUseCaseImpl(registrationHandler, schedulers, registrationRepository, syncRepository, analytics, resourceProvider, credentialsStorage, featureToggleProvider);
  }
}
