/*
 * Produces the LocationTrackingManager for Dagger by delegating to provideLocationTrackingManager
 * on SafetyLocationTrackingModule.INSTANCE. It holds nine providers: device id, the safety and
 * location repositories, identity, the Radar repository and receiver, the feature status reporter,
 * the default tracker and feature toggles. get() resolves all nine, in declaration order, on every
 * call before the module method runs. The module's result is checked for null, so a null surfaces
 * as an error here instead of later in a caller.
 */
package me.greenlight.safety.familylocationsharing.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.radar.sdk.RadarReceiver;

import javax.inject.Provider;

import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.repository.SafetyRepository;
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider;
import me.greenlight.safety.familylocationsharing.repository.SafetyLocationRepository;
import me.greenlight.safety.familylocationsharing.requestlocation.LocationTrackingManager;
import me.greenlight.safety.familylocationsharing.requestlocation.defaultTracking.DefaultLocationTracker;
import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarLocationRepository;

public final class SafetyLocationTrackingModule_ProvideLocationTrackingManagerFactory implements Factory<LocationTrackingManager> {
  private final Provider<DeviceIdProvider> deviceIdProvider;

  private final Provider<SafetyRepository> safetyRepositoryProvider;

  private final Provider<SafetyLocationRepository> safetyLocationRepositoryProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<RadarLocationRepository> radarLocationRepositoryProvider;

  /**
   * RadarReceiver comes from the Radar SDK and is forwarded to the module unchanged.
   */
  private final Provider<RadarReceiver> radarReceiverProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  /**
   * Both the Radar repository and the default tracker are requested from their providers on every
   * get(), whatever the module later does with them.
   */
  private final Provider<DefaultLocationTracker> defaultLocationTrackerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * The constructor only stores the providers and calls none of them, so creating the factory does
   * not build any dependency.
   */
  public SafetyLocationTrackingModule_ProvideLocationTrackingManagerFactory(
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<RadarLocationRepository> radarLocationRepositoryProvider,
      Provider<RadarReceiver> radarReceiverProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DefaultLocationTracker> defaultLocationTrackerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.safetyLocationRepositoryProvider = safetyLocationRepositoryProvider;
    this.identityProvider = identityProvider;
    this.radarLocationRepositoryProvider = radarLocationRepositoryProvider;
    this.radarReceiverProvider = radarReceiverProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.defaultLocationTrackerProvider = defaultLocationTrackerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public LocationTrackingManager get() {
    // All nine providers are called on each invocation, in parameter order, even if the module
    // ignores some of them. A provider that throws stops the call before the module method runs.
    return provideLocationTrackingManager(deviceIdProvider.get(), safetyRepositoryProvider.get(), safetyLocationRepositoryProvider.get(), identityProvider.get(), radarLocationRepositoryProvider.get(), radarReceiverProvider.get(), safetyFeatureStatusReporterProvider.get(), defaultLocationTrackerProvider.get(), featureToggleProvider.get());
  }

  /**
   * The nine provider types are all distinct, so passing the arguments in the wrong order fails to
   * compile instead of wiring the wrong dependency.
   */
  public static SafetyLocationTrackingModule_ProvideLocationTrackingManagerFactory create(
      Provider<DeviceIdProvider> deviceIdProvider,
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SafetyLocationRepository> safetyLocationRepositoryProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<RadarLocationRepository> radarLocationRepositoryProvider,
      Provider<RadarReceiver> radarReceiverProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DefaultLocationTracker> defaultLocationTrackerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SafetyLocationTrackingModule_ProvideLocationTrackingManagerFactory(deviceIdProvider, safetyRepositoryProvider, safetyLocationRepositoryProvider, identityProvider, radarLocationRepositoryProvider, radarReceiverProvider, safetyFeatureStatusReporterProvider, defaultLocationTrackerProvider, featureToggleProvider);
  }

  /**
   * A static entry point usable without providers; it forwards the nine values unchanged to the
   * module's method.
   */
  public static LocationTrackingManager provideLocationTrackingManager(
      DeviceIdProvider deviceIdProvider, SafetyRepository safetyRepository,
      SafetyLocationRepository safetyLocationRepository, IdentityProvider identityProvider,
      RadarLocationRepository radarLocationRepository, RadarReceiver radarReceiver,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      DefaultLocationTracker defaultLocationTracker, FeatureToggleProvider featureToggleProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers of get() never receive a null manager.
    return Preconditions.checkNotNullFromProvides(SafetyLocationTrackingModule.INSTANCE.provideLocationTrackingManager(deviceIdProvider, safetyRepository, safetyLocationRepository, identityProvider, radarLocationRepository, radarReceiver, safetyFeatureStatusReporter, defaultLocationTracker, featureToggleProvider));
  }
}
