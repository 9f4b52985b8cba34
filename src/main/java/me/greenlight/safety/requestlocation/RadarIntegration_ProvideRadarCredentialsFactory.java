/*
 * Turns an API key string from a provider into RadarCredentials by calling provideRadarCredentials
 * on the RadarIntegration singleton. A null result is rejected by checkNotNullFromProvides, which
 * raises an exception. Every get reads the key again and produces a new result.
 */
package me.greenlight.safety.requestlocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.familylocationsharing.requestlocation.radar.RadarCredentials;

public final class RadarIntegration_ProvideRadarCredentialsFactory implements Factory<RadarCredentials> {
  /**
   * No check is made on the key string itself; it goes to the integration exactly as received.
   */
  private final Provider<String> radarApiKeyProvider;

  public RadarIntegration_ProvideRadarCredentialsFactory(Provider<String> radarApiKeyProvider) {
    this.radarApiKeyProvider = radarApiKeyProvider;
  }

  @Override
  public RadarCredentials get() {
    return provideRadarCredentials(radarApiKeyProvider.get());
  }

  public static RadarIntegration_ProvideRadarCredentialsFactory create(
      Provider<String> radarApiKeyProvider) {
    return new RadarIntegration_ProvideRadarCredentialsFactory(radarApiKeyProvider);
  }

  public static RadarCredentials provideRadarCredentials(String radarApiKey) {
    return Preconditions.checkNotNullFromProvides(RadarIntegration.INSTANCE.provideRadarCredentials(radarApiKey));
  }
}
