/*
 * Supplies the RadarReceiver binding by calling RepositoryModule.INSTANCE.provideRadarReceiver
 * with a resolved RadarLocationRepository. The result is null-checked before it is returned. A new
 * repository value is pulled from the provider on each get() call.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.radar.sdk.RadarReceiver;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRadarReceiverFactory implements Factory<RadarReceiver> {
  private final Provider<RadarLocationRepository> radarLocationRepositoryProvider;

  public RepositoryModule_ProvideRadarReceiverFactory(
      Provider<RadarLocationRepository> radarLocationRepositoryProvider) {
    this.radarLocationRepositoryProvider = radarLocationRepositoryProvider;
  }

  @Override
  public RadarReceiver get() {
    // The repository is resolved first, so any failure in building it shows up here before the
    // module method runs.
    return provideRadarReceiver(radarLocationRepositoryProvider.get());
  }

  public static RepositoryModule_ProvideRadarReceiverFactory create(
      Provider<RadarLocationRepository> radarLocationRepositoryProvider) {
    return new RepositoryModule_ProvideRadarReceiverFactory(radarLocationRepositoryProvider);
  }

  public static RadarReceiver provideRadarReceiver(
      RadarLocationRepository radarLocationRepository) {
    // RepositoryModule.INSTANCE is the single module object holding the provides method.
    // checkNotNullFromProvides throws if that method returns null, so injection sites never
    // receive a null receiver.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRadarReceiver(radarLocationRepository));
  }
}
