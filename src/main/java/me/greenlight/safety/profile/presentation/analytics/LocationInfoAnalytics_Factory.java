/*
 * Creates LocationInfoAnalytics for Dagger from an Analytics provider and a Settings provider. get
 * resolves both, Analytics first, on every call and hands them to newInstance, which calls the
 * constructor. The static create and newInstance methods let wiring code build either the factory
 * or the object directly.
 */
package me.greenlight.safety.profile.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class LocationInfoAnalytics_Factory implements Factory<LocationInfoAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public LocationInfoAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationInfoAnalytics get() {
    // Each call yields a new LocationInfoAnalytics.
    return newInstance(analyticsProvider.get(), settingsProvider.get());
  }

  public static LocationInfoAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    return new LocationInfoAnalytics_Factory(analyticsProvider, settingsProvider);
  }

  public static LocationInfoAnalytics newInstance(Analytics analytics, Settings settings) {
    return new LocationInfoAnalytics(analytics, settings);
  }
}
