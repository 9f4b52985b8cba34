/*
 * Produces InvestSellAnalytics objects. It takes the same three collaborators in the same order as
 * the buy-side analytics factory beside it: an Analytics, a Settings and a FamilyManager, each
 * held as a Provider.
 */
package me.greenlight.movemoney.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestSellAnalytics_Factory implements Factory<InvestSellAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestSellAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestSellAnalytics get() {
    // Each call resolves the providers left to right and builds a separate InvestSellAnalytics.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestSellAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestSellAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * Plain-value construction path that get uses after resolving its providers.
   */
  public static InvestSellAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new InvestSellAnalytics(analytics, settings, familyManager);
  }
}
