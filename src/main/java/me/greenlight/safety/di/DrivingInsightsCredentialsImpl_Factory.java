/*
 * Builds a DrivingInsightsCredentialsImpl from two String providers, resolved on each get() call
 * and passed straight to the constructor. Nothing is cached, so every call creates a new object.
 */
package me.greenlight.safety.di;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingInsightsCredentialsImpl_Factory implements Factory<DrivingInsightsCredentialsImpl> {
  private final Provider<String> drivingInsightsDBEncryptionKeyProvider;

  private final Provider<String> googleMapsApiKeyProvider;

  public DrivingInsightsCredentialsImpl_Factory(
      Provider<String> drivingInsightsDBEncryptionKeyProvider,
      Provider<String> googleMapsApiKeyProvider) {
    this.drivingInsightsDBEncryptionKeyProvider = drivingInsightsDBEncryptionKeyProvider;
    this.googleMapsApiKeyProvider = googleMapsApiKeyProvider;
  }

  @Override
  public DrivingInsightsCredentialsImpl get() {
    // Both values are plain Strings, so only the argument order tells them apart. Swapping the two
    // providers would still compile but would give each value to the wrong parameter.
    return newInstance(drivingInsightsDBEncryptionKeyProvider.get(), googleMapsApiKeyProvider.get());
  }

  public static DrivingInsightsCredentialsImpl_Factory create(
      Provider<String> drivingInsightsDBEncryptionKeyProvider,
      Provider<String> googleMapsApiKeyProvider) {
    return new DrivingInsightsCredentialsImpl_Factory(drivingInsightsDBEncryptionKeyProvider, googleMapsApiKeyProvider);
  }

  /**
   * Calls the constructor directly with values already in hand, and does no null check of its own.
   */
  public static DrivingInsightsCredentialsImpl newInstance(
      String drivingInsightsDBEncryptionKey, String googleMapsApiKey) {
    return new DrivingInsightsCredentialsImpl(drivingInsightsDBEncryptionKey, googleMapsApiKey);
  }
}
