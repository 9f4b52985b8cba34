/*
 * Builds CompanyStockFundsAnalytics from an Analytics tracker, Settings and a family manager, each
 * pulled from its own Provider when get() is called and passed on through newInstance.
 */
package me.greenlight.invest.companystockfunds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class CompanyStockFundsAnalytics_Factory implements Factory<CompanyStockFundsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public CompanyStockFundsAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  /**
   * Resolves the three providers in argument order on every call and returns a fresh object each
   * time; nothing is cached here.
   */
  @Override
  public CompanyStockFundsAnalytics get() {
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static CompanyStockFundsAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    return new CompanyStockFundsAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * The argument order follows the constructor: analytics, then settings, then family manager.
   * Callers can also use this to construct the object without providers.
   */
  public static CompanyStockFundsAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface familyManager) {
    return new CompanyStockFundsAnalytics(analytics, settings, familyManager);
  }
}
