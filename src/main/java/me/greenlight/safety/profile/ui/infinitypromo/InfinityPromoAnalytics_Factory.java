/*
 * Builds InfinityPromoAnalytics objects for Dagger from four Providers: the app Analytics, an
 * IdentityProvider, a Segment Analytics client and Settings. get pulls one value from each
 * Provider in a fixed order and hands them to newInstance, which calls the constructor directly,
 * while create only wraps the Providers.
 */
package me.greenlight.safety.profile.ui.infinitypromo;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.identity.IdentityProvider;

public final class InfinityPromoAnalytics_Factory implements Factory<InfinityPromoAnalytics> {
  /**
   * Every field is kept for the factory's lifetime and read again on each get call, so whether
   * values are shared depends on how each Provider's binding is scoped.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<IdentityProvider> identityProvider;

  /**
   * This type is fully qualified because the Segment client has the same simple name, Analytics,
   * as the imported platform type.
   */
  private final Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider;

  private final Provider<Settings> settingsProvider;

  public InfinityPromoAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.identityProvider = identityProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public InfinityPromoAnalytics get() {
    // Each call builds a new InfinityPromoAnalytics, and this factory caches nothing.
    return newInstance(analyticsProvider.get(), identityProvider.get(), segmentAnalyticsProvider.get(), settingsProvider.get());
  }

  public static InfinityPromoAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<IdentityProvider> identityProvider,
      Provider<com.segment.analytics.Analytics> segmentAnalyticsProvider,
      Provider<Settings> settingsProvider) {
    return new InfinityPromoAnalytics_Factory(analyticsProvider, identityProvider, segmentAnalyticsProvider, settingsProvider);
  }

  public static InfinityPromoAnalytics newInstance(Analytics analytics,
      IdentityProvider identityProvider, com.segment.analytics.Analytics segmentAnalytics,
      Settings settings) {
    return new InfinityPromoAnalytics(analytics, identityProvider, segmentAnalytics, settings);
  }
}
