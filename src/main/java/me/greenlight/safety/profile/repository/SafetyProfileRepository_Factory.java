/*
 * Builds SafetyProfileRepository objects from eleven injected providers, ranging from the two
 * network APIs and shared preferences to identity, credentials, feature toggles, the access token
 * vault and coroutine dispatchers. The constructor and create() only store the providers, so
 * nothing is resolved until get() runs. get() then calls every provider's get() in declaration
 * order and passes the results to newInstance. newInstance is the one place that calls the
 * repository constructor, and it can also be used without any providers.
 */
package me.greenlight.safety.profile.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.platform.core.data.safety.SafetyApi;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.coroutines.CoroutineDispatcherProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.profile.SafetyProfileSharedPreferences;
import me.greenlight.safety.profile.data.ProductsStateProvider;
import me.greenlight.safety.profile.data.SafetyProfileApi;

public final class SafetyProfileRepository_Factory implements Factory<SafetyProfileRepository> {
  /**
   * Each field holds a Provider wrapper, not the dependency itself; names such as
   * productsStateProvider or identityProvider refer to a Provider<ProductsStateProvider> or
   * Provider<IdentityProvider>, which get() unwraps.
   */
  private final Provider<SafetyApi> safetyApiProvider;

  private final Provider<SafetyProfileApi> safetyProfileApiProvider;

  private final Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider;

  /**
   * The DeviceRepository dependency can be supplied by an object of the kind
   * DeviceRepository_Factory builds, since that factory is itself a Provider<DeviceRepository>.
   */
  private final Provider<DeviceRepository> deviceRepositoryProvider;

  private final Provider<ProductsStateProvider> productsStateProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider;

  /**
   * Stores the eleven providers without calling them, so building the factory cannot fail because
   * a dependency is not yet available; a null provider fails only later, inside get().
   */
  public SafetyProfileRepository_Factory(Provider<SafetyApi> safetyApiProvider,
      Provider<SafetyProfileApi> safetyProfileApiProvider,
      Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ProductsStateProvider> productsStateProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    this.safetyApiProvider = safetyApiProvider;
    this.safetyProfileApiProvider = safetyProfileApiProvider;
    this.safetyProfileSharedPreferencesProvider = safetyProfileSharedPreferencesProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.productsStateProvider = productsStateProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.identityProvider = identityProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Resolves all eleven dependencies on each call, left to right, and builds a new repository from
   * them. The eleven parameter types are all distinct, so reordering the arguments to newInstance
   * would not compile.
   */
  @Override
  public SafetyProfileRepository get() {
    return newInstance(safetyApiProvider.get(), safetyProfileApiProvider.get(), safetyProfileSharedPreferencesProvider.get(), deviceRepositoryProvider.get(), productsStateProvider.get(), safetyFeatureStatusReporterProvider.get(), identityProvider.get(), credentialsStorageProvider.get(), featureToggleProvider.get(), accessTokenVaultProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor; the parameter order must match the
   * constructor's.
   */
  public static SafetyProfileRepository_Factory create(Provider<SafetyApi> safetyApiProvider,
      Provider<SafetyProfileApi> safetyProfileApiProvider,
      Provider<SafetyProfileSharedPreferences> safetyProfileSharedPreferencesProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<ProductsStateProvider> productsStateProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CoroutineDispatcherProvider> coroutineDispatcherProvider) {
    return new SafetyProfileRepository_Factory(safetyApiProvider, safetyProfileApiProvider, safetyProfileSharedPreferencesProvider, deviceRepositoryProvider, productsStateProvider, safetyFeatureStatusReporterProvider, identityProvider, credentialsStorageProvider, featureToggleProvider, accessTokenVaultProvider, coroutineDispatcherProvider);
  }

  /**
   * Passes the already resolved values straight to the SafetyProfileRepository constructor, with
   * no null checks of its own.
   */
  public static SafetyProfileRepository newInstance(SafetyApi safetyApi,
      SafetyProfileApi safetyProfileApi,
      SafetyProfileSharedPreferences safetyProfileSharedPreferences,
      DeviceRepository deviceRepository, ProductsStateProvider productsStateProvider,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, IdentityProvider identityProvider,
      CredentialsStorage credentialsStorage, FeatureToggleProvider featureToggleProvider,
      AccessTokenVault accessTokenVault, CoroutineDispatcherProvider coroutineDispatcherProvider) {
    return new SafetyProfileRepository(safetyApi, safetyProfileApi, safetyProfileSharedPreferences, deviceRepository, productsStateProvider, safetyFeatureStatusReporter, identityProvider, credentialsStorage, featureToggleProvider, accessTokenVault, coroutineDispatcherProvider);
  }
}
