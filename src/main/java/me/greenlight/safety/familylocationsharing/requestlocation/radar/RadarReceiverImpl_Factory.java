/*
 * Builds RadarReceiverImpl instances from one RadarLocationRepository provider, resolving it on
 * every get() call.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarReceiverImpl_Factory implements Factory<RadarReceiverImpl> {
  private final Provider<RadarLocationRepository> radarLocationRepositoryProvider;

  public RadarReceiverImpl_Factory(
      Provider<RadarLocationRepository> radarLocationRepositoryProvider) {
    this.radarLocationRepositoryProvider = radarLocationRepositoryProvider;
  }

  @Override
  public RadarReceiverImpl get() {
    // Each call builds a new receiver around a freshly resolved repository.
    return newInstance(radarLocationRepositoryProvider.get());
  }

  public static RadarReceiverImpl_Factory create(
      Provider<RadarLocationRepository> radarLocationRepositoryProvider) {
    return new RadarReceiverImpl_Factory(radarLocationRepositoryProvider);
  }

  /**
   * Builds the concrete RadarReceiverImpl type. The RadarReceiver binding in RepositoryModule is a
   * separate path that is null-checked.
   */
  public static RadarReceiverImpl newInstance(RadarLocationRepository radarLocationRepository) {
    return new RadarReceiverImpl(radarLocationRepository);
  }
}
