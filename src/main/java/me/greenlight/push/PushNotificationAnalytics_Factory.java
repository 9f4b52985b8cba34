/*
 * Builds PushNotificationAnalytics from Analytics, Settings and FamilyManager. Each is fetched
 * from its provider when get() runs and passed in that order to the constructor through
 * newInstance.
 */
package me.greenlight.push;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class PushNotificationAnalytics_Factory implements Factory<PushNotificationAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public PushNotificationAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public PushNotificationAnalytics get() {
    // No caching: two get() calls produce two analytics objects, even if the providers return the
    // same dependencies.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static PushNotificationAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new PushNotificationAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * Passes values straight to the constructor with no null checks, so the constructor sees exactly
   * what the caller gives.
   */
  public static PushNotificationAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new PushNotificationAnalytics(analytics, settings, familyManager);
  }
}
