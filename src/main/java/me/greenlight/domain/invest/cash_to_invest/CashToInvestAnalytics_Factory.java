/*
 * Supplies CashToInvestAnalytics objects to Dagger from three dependencies: analytics, settings
 * and the family manager. The Providers are kept as given and are resolved only inside get, which
 * forwards the three results to newInstance. newInstance also serves callers that already hold the
 * resolved objects.
 */
package me.greenlight.domain.invest.cash_to_invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CashToInvestAnalytics_Factory implements Factory<CashToInvestAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public CashToInvestAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public CashToInvestAnalytics get() {
    // Each get call resolves all three Providers anew, in constructor order, and returns a fresh
    // analytics object; no result is kept between calls.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static CashToInvestAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new CashToInvestAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static CashToInvestAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new CashToInvestAnalytics(analytics, settings, familyManager);
  }
}
