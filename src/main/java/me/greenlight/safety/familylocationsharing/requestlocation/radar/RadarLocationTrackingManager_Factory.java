/*
 * Supplies RadarLocationTrackingManager instances from seven providers. These cover the device id,
 * the safety repository, identity, the Radar location repository, a RadarReceiver from the
 * io.radar.sdk library, a feature-status reporter and a DefaultLocationTracker. get() resolves
 * them in constructor order and passes them to newInstance. The RadarReceiver can come from
 * RepositoryModule_ProvideRadarReceiverFactory, which also asks a RadarLocationRepository provider
 * for its repository. If both requests reach RadarLocationRepository_Factory directly, the manager
 * and the receiver get separate repository instances, because that factory builds a new one on
 * each call.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar;

import dagger.internal.Factory;

import io.radar.sdk.RadarReceiver;

import javax.inject.Provider;

import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.repository.SafetyRepository;
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider;
import me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking.DefaultLocationTracker;

public final class RadarLocationTrackingManager_Factory implements Factory<RadarLocationTrackingManager> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<RadarLocationRepository> radarLocationRepositoryProvider;

  /**
   * The receiver is typed as the SDK's RadarReceiver, so any binding of that type can be supplied,
   * not only the one from RepositoryModule.
   */
  private final Provider<RadarReceiver> radarReceiverProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  /**
   * Each get() also builds a DefaultLocationTracker through its provider, so a Radar manager
   * carries its own default tracker unless that provider is scoped.
   */
  private final Provider<DefaultLocationTracker> defaultLocationTrackerProvider;

  public RadarLocationTrackingManager_Factory(Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<RadarLocationRepository> radarLocationRepositoryProvider,
      Provider<RadarReceiver> radarReceiverProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DefaultLocationTracker> defaultLocationTrackerProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.identityProvider = identityProvider;
    this.radarLocationRepositoryProvider = radarLocationRepositoryProvider;
    this.radarReceiverProvider = radarReceiverProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.defaultLocationTrackerProvider = defaultLocationTrackerProvider;
  }

  @Override
  public RadarLocationTrackingManager get() {
    // All seven providers are resolved left to right before construction. A throw from any of them
    // leaves no partly built manager.
    return newInstance(deviceIdProvider.get(), safetyRepositoryProvider.get(), identityProvider.get(), radarLocationRepositoryProvider.get(), radarReceiverProvider.get(), safetyFeatureStatusReporterProvider.get(), defaultLocationTrackerProvider.get());
  }

  /**
   * Only stores the seven providers; nothing is resolved until get() is called.
   */
  public static RadarLocationTrackingManager_Factory create(
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<RadarLocationRepository> radarLocationRepositoryProvider,
      Provider<RadarReceiver> radarReceiverProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DefaultLocationTracker> defaultLocationTrackerProvider) {
    return new RadarLocationTrackingManager_Factory(deviceIdProvider, safetyRepositoryProvider, identityProvider, radarLocationRepositoryProvider, radarReceiverProvider, safetyFeatureStatusReporterProvider, defaultLocationTrackerProvider);
  }

  /**
   * Parameter order must stay in step with the RadarLocationTrackingManager constructor, because
   * arguments are passed by position.
   */
  public static RadarLocationTrackingManager newInstance(DeviceIdProvider deviceIdProvider,
      SafetyRepository safetyRepository, IdentityProvider identityProvider,
      RadarLocationRepository radarLocationRepository, RadarReceiver radarReceiver,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      DefaultLocationTracker defaultLocationTracker) {
    return new RadarLocationTrackingManager(deviceIdProvider, safetyRepository, identityProvider, radarLocationRepository, radarReceiver, safetyFeatureStatusReporter, defaultLocationTracker);
  }
}
