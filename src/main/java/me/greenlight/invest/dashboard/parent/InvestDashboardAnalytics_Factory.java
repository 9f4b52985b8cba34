/*
 * Builds InvestDashboardAnalytics from an analytics sink, settings and a family manager interface,
 * each read from its provider only when get() runs. create() bundles the three providers.
 * newInstance() is the direct constructor call that get() uses, and callers that already hold the
 * three objects can use it without providers.
 */
package me.greenlight.invest.dashboard.parent;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InvestDashboardAnalytics_Factory implements Factory<InvestDashboardAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public InvestDashboardAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestDashboardAnalytics get() {
    // Providers are read in constructor order (analytics, settings, then family manager), and each
    // get() reads all three again.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestDashboardAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider) {
    return new InvestDashboardAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static InvestDashboardAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface fmi) {
    return new InvestDashboardAnalytics(analytics, settings, fmi);
  }
}
