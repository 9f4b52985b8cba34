/*
 * Builds SafetySettingsAnalytics objects from five providers: the platform Analytics, Settings, a
 * Segment Analytics client, an IdentityProvider and a FamilyPlanProvider. get() resolves each
 * provider in that order and hands the values to newInstance, which calls the constructor.
 * create() and the constructor only store the providers.
 */
package me.greenlight.safety.profile.ui.featuresettings.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.safety.core.providers.FamilyPlanProvider;

public final class SafetySettingsAnalytics_Factory implements Factory<SafetySettingsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Written with its full package name because the imported Analytics already refers to the
   * platform type; the two Analytics parameters differ only by package and must not be swapped.
   */
  private final Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  private final Provider<FamilyPlanProvider> familyPlanProvider;

  public SafetySettingsAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyPlanProvider> familyPlanProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.identityProvider = identityProvider;
    this.familyPlanProvider = familyPlanProvider;
  }

  /**
   * Resolves all five providers on every call, so a new analytics object is built each time unless
   * the providers themselves return shared values.
   */
  @Override
  public SafetySettingsAnalytics get() {
    return newInstance(analyticsProvider.get(), settingsProvider.get(), segmentAnalyticsProvider.get(), identityProvider.get(), familyPlanProvider.get());
  }

  public static SafetySettingsAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<FamilyPlanProvider> familyPlanProvider) {
    return new SafetySettingsAnalytics_Factory(analyticsProvider, settingsProvider, segmentAnalyticsProvider, identityProvider, familyPlanProvider);
  }

  /**
   * Argument order follows the constructor: platform Analytics first, Segment Analytics third.
   */
  public static SafetySettingsAnalytics newInstance(Analytics analytics, Settings settings,
      com.segment.analytics.Analytics segmentAnalytics, IdentityProvider identityProvider,
      FamilyPlanProvider familyPlanProvider) {
    return new SafetySettingsAnalytics(analytics, settings, segmentAnalytics, identityProvider, familyPlanProvider);
  }
}
