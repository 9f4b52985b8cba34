/*
 * Supplies DefaultLocationTrackingManager instances for Dagger. The manager is built from a
 * device-id provider, the safety and location repositories, a feature-status reporter and a
 * DefaultLocationTracker. get() resolves all five providers and forwards the results to
 * newInstance, which calls the manager constructor. The tracker provider can itself be backed by
 * DefaultLocationTracker_Factory, which makes a new tracker on each call. Nothing is cached here,
 * so two get() calls give two separate managers.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.repository.SafetyRepository;
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;

public final class DefaultLocationTrackingManager_Factory implements Factory<DefaultLocationTrackingManager> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<SafetyLocationRepository> safetyLocationRepositoryProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  /**
   * The tracker comes from a provider, so it is built only when a manager is requested, after the
   * other four dependencies have been resolved.
   */
  private final Provider<DefaultLocationTracker> defaultLocationTrackerProvider;

  public DefaultLocationTrackingManager_Factory(Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DefaultLocationTracker> defaultLocationTrackerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.safetyLocationRepositoryProvider = safetyLocationRepositoryProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.defaultLocationTrackerProvider = defaultLocationTrackerProvider;
  }

  @Override
  public DefaultLocationTrackingManager get() {
    // The five provider calls run left to right, in the constructor's parameter order. A failure
    // in an earlier provider stops the later ones from running, and no manager is created.
    return newInstance(deviceIdProvider.get(), safetyRepositoryProvider.get(), safetyLocationRepositoryProvider.get(), safetyFeatureStatusReporterProvider.get(), defaultLocationTrackerProvider.get());
  }

  /**
   * Static wiring entry point. It only stores the providers and resolves none of them.
   */
  public static DefaultLocationTrackingManager_Factory create(
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DefaultLocationTracker> defaultLocationTrackerProvider) {
    return new DefaultLocationTrackingManager_Factory(deviceIdProvider, safetyRepositoryProvider, safetyLocationRepositoryProvider, safetyFeatureStatusReporterProvider, defaultLocationTrackerProvider);
  }

  /**
   * Builds the manager straight from values that are already resolved. get() uses this path too,
   * so construction stays in one place.
   */
  public static DefaultLocationTrackingManager newInstance(DeviceIdProvider deviceIdProvider,
      SafetyRepository safetyRepository, SafetyLocationRepository safetyLocationRepository,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      DefaultLocationTracker defaultLocationTracker) {
    return new DefaultLocationTrackingManager(deviceIdProvider, safetyRepository, safetyLocationRepository, safetyFeatureStatusReporter, defaultLocationTracker);
  }
}
