/*
 * Creates SocialAnalyticsInterfaceImpl for Dagger from an Analytics instance and the Settings.
 * Both are fetched lazily through providers when get() is called, and a new object is produced on
 * every call.
 */
package me.greenlight.invest.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class SocialAnalyticsInterfaceImpl_Factory implements Factory<SocialAnalyticsInterfaceImpl> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public SocialAnalyticsInterfaceImpl_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SocialAnalyticsInterfaceImpl get() {
    // Analytics is obtained before Settings because of left-to-right argument evaluation; an
    // exception from the first provider stops the second from being asked.
    return newInstance(analyticsProvider.get(), settingsProvider.get());
  }

  public static SocialAnalyticsInterfaceImpl_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    return new SocialAnalyticsInterfaceImpl_Factory(analyticsProvider, settingsProvider);
  }

  /**
   * Plain constructor call with no Provider, for callers that already hold both objects.
   */
  public static SocialAnalyticsInterfaceImpl newInstance(Analytics analytics, Settings settings) {
    return new SocialAnalyticsInterfaceImpl(analytics, settings);
  }
}
