/*
 * Builds ReferralDashboardAnalytics objects from an Analytics provider and a Settings provider,
 * resolving both on every get() call. ReferralDashboardViewModel_Factory and
 * ReferralOptimizelyFacade_Factory in this package both take providers of this same type, so its
 * constructor shape affects what those factories receive.
 */
package me.greenlight.referrals.dashboard;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class ReferralDashboardAnalytics_Factory implements Factory<ReferralDashboardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public ReferralDashboardAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public ReferralDashboardAnalytics get() {
    return newInstance(analyticsProvider.get(), settingsProvider.get());
  }

  public static ReferralDashboardAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    return new ReferralDashboardAnalytics_Factory(analyticsProvider, settingsProvider);
  }

  public static ReferralDashboardAnalytics newInstance(Analytics analytics, Settings settings) {
    // Argument order matches the constructor: analytics first, then settings.
    return new ReferralDashboardAnalytics(analytics, settings);
  }
}
