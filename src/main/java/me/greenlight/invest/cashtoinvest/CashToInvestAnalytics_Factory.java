/*
 * Builds CashToInvestAnalytics from three Providers. create only wraps them. get pulls one value
 * from each, in the order analytics, settings, family manager, and passes them to the constructor
 * through newInstance.
 */
package me.greenlight.invest.cashtoinvest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class CashToInvestAnalytics_Factory implements Factory<CashToInvestAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public CashToInvestAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public CashToInvestAnalytics get() {
    // Keeps no cached instance: every call builds a new CashToInvestAnalytics and queries all
    // three Providers again.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static CashToInvestAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    return new CashToInvestAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * Lets a caller that already holds the three values build the object without Providers; the
   * argument order must match the constructor.
   */
  public static CashToInvestAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface familyManagerInterface) {
    return new CashToInvestAnalytics(analytics, settings, familyManagerInterface);
  }
}
