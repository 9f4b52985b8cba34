/*
 * Builds a SafetyLocationRepository for Dagger from six dependencies: SafetyRepository,
 * SchedulersProvider, a location data source, the SafetyGeoFencingManager, a feature status
 * reporter and a DeviceIdProvider. The factory only stores providers. get resolves all six, left
 * to right, and passes them to newInstance, the sole caller of the repository constructor.
 */
package me.greenlight.safety.familylocationsharing.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.location.SafetyLocationDataSource;
import me.greenlight.safety.core.repository.SafetyRepository;
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider;
import me.greenlight.safety.familylocationsharing.requestlocation.SafetyGeoFencingManager;

public final class SafetyLocationRepository_Factory implements Factory<SafetyLocationRepository> {
  private final Provider<SafetyRepository> safetyRepositoryProvider;

  /**
   * The SchedulersProvider is itself wrapped in a Provider, so get does one lookup and passes the
   * resulting SchedulersProvider object to the repository.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SafetyLocationDataSource> locationDataSourceProvider;

  private final Provider<SafetyGeoFencingManager> geoFencingManagerProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  public SafetyLocationRepository_Factory(Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SafetyLocationDataSource> locationDataSourceProvider,
      Provider<SafetyGeoFencingManager> geoFencingManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.locationDataSourceProvider = locationDataSourceProvider;
    this.geoFencingManagerProvider = geoFencingManagerProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public SafetyLocationRepository get() {
    // Every call builds a new SafetyLocationRepository. Arguments are evaluated left to right, so
    // an exception from one provider means the later ones are never asked.
    return newInstance(safetyRepositoryProvider.get(), schedulersProvider.get(), locationDataSourceProvider.get(), geoFencingManagerProvider.get(), safetyFeatureStatusReporterProvider.get(), deviceIdProvider.get());
  }

  /**
   * Static entry that only wraps the six providers; no dependency is resolved here.
   */
  public static SafetyLocationRepository_Factory create(
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<SafetyLocationDataSource> locationDataSourceProvider,
      Provider<SafetyGeoFencingManager> geoFencingManagerProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new SafetyLocationRepository_Factory(safetyRepositoryProvider, schedulersProvider, locationDataSourceProvider, geoFencingManagerProvider, safetyFeatureStatusReporterProvider, deviceIdProvider);
  }

  /**
   * The parameter order is safety repository, schedulers, data source, geofencing manager, status
   * reporter, device id provider, and get passes its values in exactly this order.
   */
  public static SafetyLocationRepository newInstance(SafetyRepository safetyRepository,
      SchedulersProvider schedulersProvider, SafetyLocationDataSource locationDataSource,
      SafetyGeoFencingManager geoFencingManager,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter, DeviceIdProvider deviceIdProvider) {
    return new SafetyLocationRepository(safetyRepository, schedulersProvider, locationDataSource, geoFencingManager, safetyFeatureStatusReporter, deviceIdProvider);
  }
}
