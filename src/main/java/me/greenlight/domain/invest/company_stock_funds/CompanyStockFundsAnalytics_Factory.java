/*
 * Builds CompanyStockFundsAnalytics from three providers: analytics, settings and family manager.
 * get() reads each provider once, in that order, and passes the values to newInstance, which calls
 * the constructor. The resulting helper is the second input that CompanyStockFundViewModel_Factory
 * reads. create() only stores the providers, so nothing is fetched before get() runs.
 */
package me.greenlight.domain.invest.company_stock_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CompanyStockFundsAnalytics_Factory implements Factory<CompanyStockFundsAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CompanyStockFundsAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public CompanyStockFundsAnalytics get() {
    // Each call yields a new CompanyStockFundsAnalytics object. If a provider throws, the ones
    // after it are not read.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static CompanyStockFundsAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new CompanyStockFundsAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * Builds the helper directly from ready values, with the same argument order as its constructor.
   */
  public static CompanyStockFundsAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new CompanyStockFundsAnalytics(analytics, settings, familyManager);
  }
}
