/*
 * Supplies RadarLocationRepository instances from three providers: the safety repository, the
 * schedulers and the device-id provider. get() resolves them in constructor order and delegates to
 * newInstance. A new repository is built on every get() call, so sharing one instance depends on
 * how the provider handed to other factories is set up.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.safety.core.repository.SafetyRepository;
import me.greenlight.safety.familylocationsharing.provider.DeviceIdProvider;

public final class RadarLocationRepository_Factory implements Factory<RadarLocationRepository> {
  private final Provider<SafetyRepository> safetyRepositoryProvider;

  /**
   * Source of the schedulers the repository is given. Which threads those schedulers use is
   * decided by the SchedulersProvider binding.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<DeviceIdProvider> deviceIdProvider;

  public RadarLocationRepository_Factory(Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    this.safetyRepositoryProvider = safetyRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public RadarLocationRepository get() {
    // Argument order is the safety repository, the schedulers, then the device id. A failure in an
    // earlier provider means the later providers are not called.
    return newInstance(safetyRepositoryProvider.get(), schedulersProvider.get(), deviceIdProvider.get());
  }

  public static RadarLocationRepository_Factory create(
      Provider<SafetyRepository> safetyRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DeviceIdProvider> deviceIdProvider) {
    return new RadarLocationRepository_Factory(safetyRepositoryProvider, schedulersProvider, deviceIdProvider);
  }

  /**
   * Constructs the repository directly from already resolved values.
   */
  public static RadarLocationRepository newInstance(SafetyRepository safetyRepository,
      SchedulersProvider schedulersProvider, DeviceIdProvider deviceIdProvider) {
    return new RadarLocationRepository(safetyRepository, schedulersProvider, deviceIdProvider);
  }
}
