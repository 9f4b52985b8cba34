/*
 * Builds InvestDashboardAnalytics objects for Dagger: the factory keeps three providers, and each
 * get() reads one Analytics, one Settings and one FamilyManager from them and hands them to
 * newInstance, which calls the constructor.
 */
package me.greenlight.domain.invest.dashboard.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestDashboardAnalytics_Factory implements Factory<InvestDashboardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestDashboardAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestDashboardAnalytics get() {
    // Providers are queried left to right on every call, and newInstance uses new, so each get()
    // returns a distinct InvestDashboardAnalytics even when the providers hand back shared
    // dependencies.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it only stores the providers and calls none of them.
   */
  public static InvestDashboardAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestDashboardAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static InvestDashboardAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new InvestDashboardAnalytics(analytics, settings, familyManager);
  }
}
