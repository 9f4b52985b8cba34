/*
 * Builds InvestSellAnalytics objects for Dagger from the same four providers the buy-side factory
 * uses: analytics, settings, the family manager and the move-money helper. create stores the
 * providers, and get() reads each once, in field order, then constructs through newInstance.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InvestSellAnalytics_Factory implements Factory<InvestSellAnalytics> {
  /**
   * Providers are stored instead of their values, so each get() performs fresh lookups that follow
   * each binding's scope.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider;

  public InvestSellAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.moveMoneyHelperInterfaceProvider = moveMoneyHelperInterfaceProvider;
  }

  @Override
  public InvestSellAnalytics get() {
    // The providers are asked left to right, and an exception from any one stops the build before
    // the constructor runs.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get(), moveMoneyHelperInterfaceProvider.get());
  }

  public static InvestSellAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider) {
    // Returns a new factory each time; the providers are only stored here.
    return new InvestSellAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider, moveMoneyHelperInterfaceProvider);
  }

  public static InvestSellAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface familyManager, MoveMoneyHelperInterface moveMoneyHelper) {
    // Passes the four values straight to the constructor with no null checks.
    return new InvestSellAnalytics(analytics, settings, familyManager, moveMoneyHelper);
  }
}
