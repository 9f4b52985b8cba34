/*
 * Creates SafetyHubAnalytics for Dagger from three dependencies: Analytics, Settings and a
 * SafetyFeatureStatusReporter. The factory stores their providers without resolving them. get
 * resolves them in that order on each call and passes the results to newInstance, which calls the
 * constructor, so every get returns a new object.
 */
package me.greenlight.safety.profile.presentation.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;

public final class SafetyHubAnalytics_Factory implements Factory<SafetyHubAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  public SafetyHubAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
  }

  @Override
  public SafetyHubAnalytics get() {
    // Providers are resolved only here, so building the factory creates none of the three
    // dependencies; they are first created on the first get.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), safetyFeatureStatusReporterProvider.get());
  }

  public static SafetyHubAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider) {
    return new SafetyHubAnalytics_Factory(analyticsProvider, settingsProvider, safetyFeatureStatusReporterProvider);
  }

  /**
   * The argument order must match the SafetyHubAnalytics constructor, because the values are
   * passed straight through.
   */
  public static SafetyHubAnalytics newInstance(Analytics analytics, Settings settings,
      SafetyFeatureStatusReporter safetyFeatureStatusReporter) {
    return new SafetyHubAnalytics(analytics, settings, safetyFeatureStatusReporter);
  }
}
