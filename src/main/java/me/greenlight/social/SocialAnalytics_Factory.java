/*
 * Builds SocialAnalytics objects for dependency injection. The factory holds providers for
 * Analytics and Settings, and each get() takes one value from each provider and passes both to the
 * constructor through newInstance. create wraps existing providers, and newInstance builds an
 * instance straight from ready values.
 */
package me.greenlight.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class SocialAnalytics_Factory implements Factory<SocialAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public SocialAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SocialAnalytics get() {
    // The factory caches nothing, so every call reads both providers again and constructs a new
    // SocialAnalytics.
    return newInstance(analyticsProvider.get(), settingsProvider.get());
  }

  public static SocialAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    return new SocialAnalytics_Factory(analyticsProvider, settingsProvider);
  }

  public static SocialAnalytics newInstance(Analytics analytics, Settings settings) {
    return new SocialAnalytics(analytics, settings);
  }
}
