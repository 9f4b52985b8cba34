/*
 * Assigns the four fields the foreground service needs: a location repository, a capture
 * validator, an analytics object and a logger. The constructor or create holds one provider per
 * field. injectMembers calls get on each provider in a fixed order and hands each result to the
 * matching static setter, which writes directly into the service's field. Because the setters
 * assign instance fields directly, those fields cannot be private. The service has to be injected
 * before any code in it reads them.
 */
package me.greenlight.safety.requestlocation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.safety.core.logger.FLSLogger;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;

public final class FamilyLocationSharingForegroundService_MembersInjector implements MembersInjector<FamilyLocationSharingForegroundService> {
  /**
   * These are held as providers rather than instances, so nothing is obtained until injectMembers
   * runs.
   */
  private final Provider<SafetyLocationRepository> safetyLocationRepositoryProvider;

  private final Provider<LocationCaptureValidator> locationCaptureValidatorProvider;

  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<FLSLogger> loggerProvider;

  public FamilyLocationSharingForegroundService_MembersInjector(
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<LocationCaptureValidator> locationCaptureValidatorProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FLSLogger> loggerProvider) {
    this.safetyLocationRepositoryProvider = safetyLocationRepositoryProvider;
    this.locationCaptureValidatorProvider = locationCaptureValidatorProvider;
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector. Each call creates a separate instance that
   * holds the given providers.
   */
  public static MembersInjector<FamilyLocationSharingForegroundService> create(
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<LocationCaptureValidator> locationCaptureValidatorProvider,
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<FLSLogger> loggerProvider) {
    return new FamilyLocationSharingForegroundService_MembersInjector(safetyLocationRepositoryProvider, locationCaptureValidatorProvider, flsAnalyticsProvider, loggerProvider);
  }

  @Override
  public void injectMembers(FamilyLocationSharingForegroundService instance) {
    injectSafetyLocationRepository(instance, safetyLocationRepositoryProvider.get());
    injectLocationCaptureValidator(instance, locationCaptureValidatorProvider.get());
    injectFlsAnalytics(instance, flsAnalyticsProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService.safetyLocationRepository")
  public static void injectSafetyLocationRepository(
      FamilyLocationSharingForegroundService instance,
      SafetyLocationRepository safetyLocationRepository) {
    instance.safetyLocationRepository = safetyLocationRepository;
  }

  @InjectedFieldSignature("me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService.locationCaptureValidator")
  public static void injectLocationCaptureValidator(
      FamilyLocationSharingForegroundService instance,
      LocationCaptureValidator locationCaptureValidator) {
    instance.locationCaptureValidator = locationCaptureValidator;
  }

  @InjectedFieldSignature("me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService.flsAnalytics")
  public static void injectFlsAnalytics(FamilyLocationSharingForegroundService instance,
      FamilyLocationSharingAnalytics flsAnalytics) {
    instance.flsAnalytics = flsAnalytics;
  }

  @InjectedFieldSignature("me.greenlight.safety.requestlocation.FamilyLocationSharingForegroundService.logger")
  public static void injectLogger(FamilyLocationSharingForegroundService instance, FLSLogger logger) {
    instance.logger = logger;
  }
}
