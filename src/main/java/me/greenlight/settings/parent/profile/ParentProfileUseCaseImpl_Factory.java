/*
 * Builds ParentProfileUseCaseImpl objects from twelve providers: schedulers, user, auth,
 * registration and account repositories, family manager, device authentication, credentials
 * storage, analytics, vendor status, feature toggles and a Places key string. create and the
 * constructor only store the providers. get resolves every provider on each call and hands the
 * values to newInstance, which passes them to the use case constructor in the same order. Each get
 * call therefore yields a new use case object.
 */
package me.greenlight.settings.parent.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.app.refresh.util.VendorsStatusManager;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.biometric.DeviceAuthentication;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.platform.refresh.repository.AccountManagementRepository;
import me.greenlight.platform.refresh.repository.AuthRepository;
import me.greenlight.platform.refresh.repository.RegistrationRepository;
import me.greenlight.platform.refresh.repository.UserRepository;

public final class ParentProfileUseCaseImpl_Factory implements Factory<ParentProfileUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<DeviceAuthentication> deviceAuthenticationProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;

  private final Provider<VendorsStatusManager> vendorsStatusManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Supplies the Places key as a bare String. This field's type carries no qualifier, so which
   * String arrives is decided by whatever code builds this factory.
   */
  private final Provider<String> googlePlaceApiKeyProvider;

  /**
   * Stores each provider in the field of the same name. The parameter order must match create and
   * newInstance, because all three pass the values by position.
   */
  public ParentProfileUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider, Provider<Analytics> analyticsProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<String> googlePlaceApiKeyProvider) {
    this.schedulersProvider = schedulersProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.deviceAuthenticationProvider = deviceAuthenticationProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountManagementRepositoryProvider = accountManagementRepositoryProvider;
    this.vendorsStatusManagerProvider = vendorsStatusManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.googlePlaceApiKeyProvider = googlePlaceApiKeyProvider;
  }

  /**
   * Calls the providers in parameter order, so one that throws stops the build before the later
   * providers are asked. Whatever each provider returns is passed to the constructor unchanged,
   * including null.
   */
  @Override
  public ParentProfileUseCaseImpl get() {
    return newInstance(schedulersProvider.get(), userRepositoryProvider.get(), authRepositoryProvider.get(), familyManagerProvider.get(), registrationRepositoryProvider.get(), deviceAuthenticationProvider.get(), credentialsStorageProvider.get(), analyticsProvider.get(), accountManagementRepositoryProvider.get(), vendorsStatusManagerProvider.get(), featureToggleProvider.get(), googlePlaceApiKeyProvider.get());
  }

  /**
   * Static counterpart of the constructor. Each call returns a new factory holding the given
   * providers.
   */
  public static ParentProfileUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<DeviceAuthentication> deviceAuthenticationProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<Analytics> analyticsProvider,
      Provider<AccountManagementRepository> accountManagementRepositoryProvider,
      Provider<VendorsStatusManager> vendorsStatusManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<String> googlePlaceApiKeyProvider) {
    return new ParentProfileUseCaseImpl_Factory(schedulersProvider, userRepositoryProvider, authRepositoryProvider, familyManagerProvider, registrationRepositoryProvider, deviceAuthenticationProvider, credentialsStorageProvider, analyticsProvider, accountManagementRepositoryProvider, vendorsStatusManagerProvider, featureToggleProvider, googlePlaceApiKeyProvider);
  }

  /**
   * Builds the use case from values already resolved, without providers. The argument order must
   * match ParentProfileUseCaseImpl's constructor, because several parameters share a type and a
   * swap could go unnoticed.
   */
  public static ParentProfileUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      UserRepository userRepository, AuthRepository authRepository, FamilyManager familyManager,
      RegistrationRepository registrationRepository, DeviceAuthentication deviceAuthentication,
      CredentialsStorage credentialsStorage, Analytics analytics,
      AccountManagementRepository accountManagementRepository,
      VendorsStatusManager vendorsStatusManager, FeatureToggleProvider featureToggleProvider,
      String googlePlaceApiKey) {
    return new ParentProfileUseCaseImpl(schedulersProvider, userRepository, authRepository, familyManager, registrationRepository, deviceAuthentication, credentialsStorage, analytics, accountManagementRepository, vendorsStatusManager, featureToggleProvider, googlePlaceApiKey);
  }
}
