/*
 * Supplies RadarSdkManager instances from an Android Context and a RadarCredentials value. get()
 * resolves both providers, context first, and passes them to newInstance. Nothing is cached, so
 * each call builds a new manager.
 */
package me.greenlight.safety.familylocationsharing.requestlocation.radar;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RadarSdkManager_Factory implements Factory<RadarSdkManager> {
  private final Provider<Context> contextProvider;

  /**
   * Credentials are resolved at get() time along with the context, so the value given is whatever
   * the RadarCredentials binding returns at that moment.
   */
  private final Provider<RadarCredentials> radarCredentialsProvider;

  public RadarSdkManager_Factory(Provider<Context> contextProvider,
      Provider<RadarCredentials> radarCredentialsProvider) {
    this.contextProvider = contextProvider;
    this.radarCredentialsProvider = radarCredentialsProvider;
  }

  @Override
  public RadarSdkManager get() {
    return newInstance(contextProvider.get(), radarCredentialsProvider.get());
  }

  public static RadarSdkManager_Factory create(Provider<Context> contextProvider,
      Provider<RadarCredentials> radarCredentialsProvider) {
    return new RadarSdkManager_Factory(contextProvider, radarCredentialsProvider);
  }

  public static RadarSdkManager newInstance(Context context,
      RadarCredentials radarCredentials) {
    // Construction only; no Radar calls are made here.
    return new RadarSdkManager(context, radarCredentials);
  }
}
