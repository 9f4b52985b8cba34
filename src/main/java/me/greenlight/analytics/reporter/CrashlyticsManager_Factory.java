/*
 * Builds CrashlyticsManager objects for Dagger by wrapping a FirebaseCrashlyticsManager taken from
 * its provider; get() resolves that dependency and delegates to newInstance.
 */
package me.greenlight.analytics.reporter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.crashlytics.FirebaseCrashlyticsManager;

public final class CrashlyticsManager_Factory implements Factory<CrashlyticsManager> {
  private final Provider<FirebaseCrashlyticsManager> crashlyticsManagerProvider;

  public CrashlyticsManager_Factory(
      Provider<FirebaseCrashlyticsManager> crashlyticsManagerProvider) {
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  @Override
  public CrashlyticsManager get() {
    return newInstance(crashlyticsManagerProvider.get());
  }

  /**
   * Static entry point for wiring this factory into a graph; it only stores the provider, so
   * nothing is resolved until get().
   */
  public static CrashlyticsManager_Factory create(
      Provider<FirebaseCrashlyticsManager> crashlyticsManagerProvider) {
    return new CrashlyticsManager_Factory(crashlyticsManagerProvider);
  }

  public static CrashlyticsManager newInstance(FirebaseCrashlyticsManager crashlyticsManager) {
    return new CrashlyticsManager(crashlyticsManager);
  }
}
