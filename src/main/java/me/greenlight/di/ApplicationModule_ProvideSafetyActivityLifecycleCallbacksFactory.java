/*
 * Builds a SafetyActivityLifecycleCallbacks from eight dependencies by delegating to the module's
 * provideSafetyActivityLifecycleCallbacks method, with each dependency held behind its own
 * Provider. The constructor and create only store the providers, and no dependency is resolved
 * until get() runs. Each get() call resolves all eight providers anew and invokes the module
 * method again, so this class by itself does not reuse an earlier result. The static
 * provideSafetyActivityLifecycleCallbacks lets callers that already hold the dependencies skip the
 * providers entirely.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.auth.credentials.CredentialsStorage;
import me.greenlight.platform.authentication.v2.AccessTokenVault;
import me.greenlight.safety.SafetyActivityLifecycleCallbacks;
import me.greenlight.safety.SafetyRepository;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.drivinginsights.update.UpdateTripsUseCase;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.safety.profile.repository.SafetyProfileRepository;

public final class ApplicationModule_ProvideSafetyActivityLifecycleCallbacksFactory implements Factory<SafetyActivityLifecycleCallbacks> {
  private final ApplicationModule module;

  /**
   * Providers are kept rather than instances so that resolution waits until get(). They are listed
   * in the same order as the module method's parameters.
   */
  private final Provider<SafetyProfileRepository> safetyProfileRepositoryProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<LocationTrackingManager> locationTrackingManagerProvider;

  private final Provider<UpdateTripsUseCase> updateTripsUseCaseProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  private final Provider<AccessTokenVault> accessTokenVaultProvider;

  /**
   * Only stores references. None of the providers is invoked here, so building the factory
   * resolves nothing in the dependency graph.
   */
  public ApplicationModule_ProvideSafetyActivityLifecycleCallbacksFactory(ApplicationModule module,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider) {
    this.module = module;
    this.safetyProfileRepositoryProvider = safetyProfileRepositoryProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.locationTrackingManagerProvider = locationTrackingManagerProvider;
    this.updateTripsUseCaseProvider = updateTripsUseCaseProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
    this.accessTokenVaultProvider = accessTokenVaultProvider;
  }

  @Override
  public SafetyActivityLifecycleCallbacks get() {
    // Java evaluates these arguments left to right. If one provider throws, the providers after it
    // are not called and no callbacks object is built.
    return provideSafetyActivityLifecycleCallbacks(module, safetyProfileRepositoryProvider.get(), safetyFeatureStatusReporterProvider.get(), locationTrackingManagerProvider.get(), updateTripsUseCaseProvider.get(), safetySharedPreferencesProvider.get(), safetyRepositoryProvider.get(), credentialsStorageProvider.get(), accessTokenVaultProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the same nine arguments in the same
   * order.
   */
  public static ApplicationModule_ProvideSafetyActivityLifecycleCallbacksFactory create(
      ApplicationModule module,
      Provider<SafetyProfileRepository> safetyProfileRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<LocationTrackingManager> locationTrackingManagerProvider,
      Provider<UpdateTripsUseCase> updateTripsUseCaseProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<CredentialsStorage> credentialsStorageProvider,
      Provider<AccessTokenVault> accessTokenVaultProvider) {
    return new ApplicationModule_ProvideSafetyActivityLifecycleCallbacksFactory(module, safetyProfileRepositoryProvider, safetyFeatureStatusReporterProvider, locationTrackingManagerProvider, updateTripsUseCaseProvider, safetySharedPreferencesProvider, safetyRepositoryProvider, credentialsStorageProvider, accessTokenVaultProvider);
  }

  /**
   * Lets code that already holds concrete dependencies get the callbacks without any Provider. It
   * forwards them unchanged to the module.
   */
  public static SafetyActivityLifecycleCallbacks provideSafetyActivityLifecycleCallbacks(
      ApplicationModule instance, SafetyProfileRepository safetyProfileRepository,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      LocationTrackingManager locationTrackingManager, UpdateTripsUseCase updateTripsUseCase,
      SafetySharedPreferences safetySharedPreferences, SafetyRepository safetyRepository,
      CredentialsStorage credentialsStorage, AccessTokenVault accessTokenVault) {
    // A null result from the module method is turned into a NullPointerException here rather than
    // being handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSafetyActivityLifecycleCallbacks(safetyProfileRepository, safetyFeatureStatusReporter, locationTrackingManager, updateTripsUseCase, safetySharedPreferences, safetyRepository, credentialsStorage, accessTokenVault));
  }
}
