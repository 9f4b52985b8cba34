/*
 * Builds SafetyActivityLifecycleCallbacks objects through Dagger from ten dependencies: profile
 * and safety repositories, the feature status reporter, the location tracking manager, the trip
 * update use case, shared preferences, credentials storage, an access token vault, a coroutine
 * dispatcher and a logger. Each dependency is held as a Provider set once in the constructor.
 * get() pulls one value from every Provider and passes them to newInstance, which forwards them
 * unchanged to the constructor. create(), the constructor and newInstance all take the ten
 * dependencies in the same order.
 */
package me.greenlight.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.common.utils.GLLog;
import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

/**
 * Nothing here caches the result, so each get() call constructs a separate
 * SafetyActivityLifecycleCallbacks object.
 */
public final class SafetyActivityLifecycleCallbacks_Factory implements Factory<SafetyActivityLifecycleCallbacks> {
  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<UpdateTripsUseCase> updateTripsUseCaseProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  private final Provider<GLLog> loggerProvider;

  /**
   * The constructor only stores the Providers. None is queried until get(), so building the
   * factory creates none of the dependencies.
   */
  public SafetyActivityLifecycleCallbacks_Factory(
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<GLLog> loggerProvider) {
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.updateTripsUseCaseProvider = updateTripsUseCaseProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SafetyActivityLifecycleCallbacks get() {
    // Values are fetched left to right in the listed order. A Provider that throws stops the call
    // before the constructor runs, so no partly built callbacks object is returned.
    return newInstance(safetyProfileRepositoryProvider.get(), safetyFeatureStatusReporterProvider.get(), locationTrackingManagerProvider.get(), updateTripsUseCaseProvider.get(), safetySharedPreferencesProvider.get(), safetyRepositoryProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get(), coroutineDispatcherProvider.get(), loggerProvider.get());
  }

  /**
   * Static entry point that wraps the constructor. It returns a new factory on every call, holding
   * the ten Providers exactly as passed.
   */
  public static SafetyActivityLifecycleCallbacks_Factory create(
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider, Provider<GLLog> loggerProvider) {
    return new SafetyActivityLifecycleCallbacks_Factory(safetyProfileRepositoryProvider, safetyFeatureStatusReporterProvider, locationTrackingManagerProvider, updateTripsUseCaseProvider, safetySharedPreferencesProvider, safetyRepositoryProvider, credentialsStorageProvider, accessTokenVaultProvider, coroutineDispatcherProvider, loggerProvider);
  }

  /**
   * Takes plain values instead of Providers, so a caller that already holds the ten objects can
   * build the callbacks directly. The parameter order mirrors the constructor call below, and the
   * ten declared types all differ, which keeps the order easy to check.
   */
  public static SafetyActivityLifecycleCallbacks newInstance(
      SafetyProfileRepository safetyProfileRepository,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      LocationTrackingManager locationTrackingManager, UpdateTripsUseCase updateTripsUseCase,
      SafetySharedPreferences safetySharedPreferences, SafetyRepository safetyRepository,
      CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault,
      CoroutineDispatcher coroutineDispatcher, GLLog logger) {
    return new SafetyActivityLifecycleCallbacks(safetyProfileRepository, safetyFeatureStatusReporter, locationTrackingManager, updateTripsUseCase, safetySharedPreferences, safetyRepository, credentialsStorage, accessTokenVault, coroutineDispatcher, logger);
  }
}
