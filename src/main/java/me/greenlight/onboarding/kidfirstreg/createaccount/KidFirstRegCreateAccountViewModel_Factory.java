/*
 * Builds KidFirstRegCreateAccountViewModel objects from eight dependencies, each held as a
 * provider: schedulers, analytics, credentials storage, registration repository, registration
 * handler, sync repository, the email validator and the feature toggle provider. get() resolves
 * every provider and passes the results to newInstance, which calls the view model constructor in
 * that same order. create builds a factory from the providers. All eight parameter types differ
 * from one another, so a reordering mistake fails to compile rather than silently swapping two
 * dependencies.
 */
package me.greenlight.onboarding.kidfirstreg.createaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.onboarding.SyncRepository;
import me.greenlight.onboarding.kidfirstreg.KidFirstRegEmailValidator;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.analytics.RegistrationHandler;
import me.greenlight.platform.refresh.repository.RegistrationRepository;

public final class KidFirstRegCreateAccountViewModel_Factory implements Factory<KidFirstRegCreateAccountViewModel> {
  /**
   * The fields are kept in constructor parameter order, and each one is read only in get().
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<RegistrationHandler> registrationHandlerProvider;

  private final Provider<SyncRepository> syncRepositoryProvider;

  private final Provider<KidFirstRegEmailValidator> emailValidatorProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Only stores the providers, and nothing is resolved until get() runs, so building the factory
   * never touches a dependency value.
   */
  public KidFirstRegCreateAccountViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<KidFirstRegEmailValidator> emailValidatorProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.schedulersProvider = schedulersProvider;
    this.analyticsProvider = analyticsProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.registrationHandlerProvider = registrationHandlerProvider;
    this.syncRepositoryProvider = syncRepositoryProvider;
    this.emailValidatorProvider = emailValidatorProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Providers are read left to right on each call, so if one throws, construction stops before the
   * later ones are asked. Every successful call yields a new view model.
   */
  @Override
  public KidFirstRegCreateAccountViewModel get() {
    return newInstance(schedulersProvider.get(), analyticsProvider.get(), credentialsStorageProvider.get(), registrationRepositoryProvider.get(), registrationHandlerProvider.get(), syncRepositoryProvider.get(), emailValidatorProvider.get(), featureToggleProvider.get());
  }

  public static KidFirstRegCreateAccountViewModel_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<Analytics> analyticsProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<RegistrationHandler> registrationHandlerProvider,
      Provider<SyncRepository> syncRepositoryProvider,
      Provider<KidFirstRegEmailValidator> emailValidatorProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    // Returns a new factory on every call, because each factory carries its own providers.
    return new KidFirstRegCreateAccountViewModel_Factory(schedulersProvider, analyticsProvider, credentialsStorageProvider, registrationRepositoryProvider, registrationHandlerProvider, syncRepositoryProvider, emailValidatorProvider, featureToggleProvider);
  }

  /**
   * Direct path for callers that already hold all eight dependencies, skipping providers entirely.
   */
  public static KidFirstRegCreateAccountViewModel newInstance(SchedulersProvider schedulers,
      Analytics analytics, CredentialsStorage credentialsStorage,
      RegistrationRepository registrationRepository, RegistrationHandler registrationHandler,
      SyncRepository syncRepository, KidFirstRegEmailValidator emailValidator,
      FeatureToggleProvider featureToggleProvider) {
    return new KidFirstRegCreateAccountViewModel(schedulers, analytics, credentialsStorage, registrationRepository, registrationHandler, syncRepository, emailValidator, featureToggleProvider);
  }
}
