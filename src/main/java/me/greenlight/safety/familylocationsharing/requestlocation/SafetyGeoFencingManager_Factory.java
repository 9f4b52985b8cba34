/*
 * Builds a SafetyGeoFencingManager for Dagger from an Android Context, the SafetyFamilyRepository,
 * a LocationCaptureValidatorProvider, an FLSLogger and an FLSForegroundServiceClassProvider.
 * create or the constructor only store the providers. Each get resolves the five of them in
 * argument order and hands them to newInstance, which calls the manager's constructor.
 */
package me.greenlight.safety.familylocationsharing.requestlocation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.logger.FLSLogger;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.familylocationsharing.provider.FLSForegroundServiceClassProvider;
import me.greenlight.safety.familylocationsharing.provider.LocationCaptureValidatorProvider;

public final class SafetyGeoFencingManager_Factory implements Factory<SafetyGeoFencingManager> {
  private final Provider<Context> contextProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  /**
   * Unwrapping this yields the LocationCaptureValidatorProvider object itself, which is passed
   * unchanged to the manager.
   */
  private final Provider<LocationCaptureValidatorProvider> locationCaptureValidatorProvider;

  private final Provider<FLSLogger> loggerProvider;

  /**
   * Supplies the FLSForegroundServiceClassProvider object, which is handed unchanged to the
   * manager.
   */
  private final Provider<FLSForegroundServiceClassProvider> flsForegroundServiceClassProvider;

  public SafetyGeoFencingManager_Factory(Provider<Context> contextProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<LocationCaptureValidatorProvider> locationCaptureValidatorProvider,
      Provider<FLSLogger> loggerProvider,
      Provider<FLSForegroundServiceClassProvider> flsForegroundServiceClassProvider) {
    this.contextProvider = contextProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.locationCaptureValidatorProvider = locationCaptureValidatorProvider;
    this.loggerProvider = loggerProvider;
    this.flsForegroundServiceClassProvider = flsForegroundServiceClassProvider;
  }

  @Override
  public SafetyGeoFencingManager get() {
    // This factory caches nothing, so each call constructs a new manager, and the Context is
    // resolved first.
    return newInstance(contextProvider.get(), safetyFamilyRepositoryProvider.get(), locationCaptureValidatorProvider.get(), loggerProvider.get(), flsForegroundServiceClassProvider.get());
  }

  public static SafetyGeoFencingManager_Factory create(Provider<Context> contextProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<LocationCaptureValidatorProvider> locationCaptureValidatorProvider,
      Provider<FLSLogger> loggerProvider,
      Provider<FLSForegroundServiceClassProvider> flsForegroundServiceClassProvider) {
    return new SafetyGeoFencingManager_Factory(contextProvider, safetyFamilyRepositoryProvider, locationCaptureValidatorProvider, loggerProvider, flsForegroundServiceClassProvider);
  }

  /**
   * Usable without Dagger by passing resolved objects; the argument order must follow the
   * constructor it forwards to.
   */
  public static SafetyGeoFencingManager newInstance(Context context,
      SafetyFamilyRepository safetyFamilyRepository,
      LocationCaptureValidatorProvider locationCaptureValidatorProvider, FLSLogger logger,
      FLSForegroundServiceClassProvider flsForegroundServiceClassProvider) {
    return new SafetyGeoFencingManager(context, safetyFamilyRepository, locationCaptureValidatorProvider, logger, flsForegroundServiceClassProvider);
  }
}
