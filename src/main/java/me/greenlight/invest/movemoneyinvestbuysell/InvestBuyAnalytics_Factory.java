/*
 * Builds InvestBuyAnalytics objects for Dagger from four providers: analytics, settings, the
 * family manager and the move-money helper. get() asks each provider once, in that order, and
 * passes the values through newInstance to the constructor. create only stores the providers.
 * InvestSellAnalytics_Factory in this package follows the same shape.
 */
package me.greenlight.invest.movemoneyinvestbuysell;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InvestBuyAnalytics_Factory implements Factory<InvestBuyAnalytics> {
  /**
   * Held as providers, so the values are looked up at each get() call and not fixed when the
   * factory is created.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  private final Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider;

  public InvestBuyAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.moveMoneyHelperInterfaceProvider = moveMoneyHelperInterfaceProvider;
  }

  @Override
  public InvestBuyAnalytics get() {
    // If any provider throws, the later ones are not asked and no InvestBuyAnalytics is built.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get(), moveMoneyHelperInterfaceProvider.get());
  }

  public static InvestBuyAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperInterfaceProvider) {
    // Each call returns a fresh factory around the same four providers. Nothing is shared between
    // calls.
    return new InvestBuyAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider, moveMoneyHelperInterfaceProvider);
  }

  public static InvestBuyAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface familyManager, MoveMoneyHelperInterface moveMoneyHelper) {
    // No null checks are made on the four values before the constructor runs.
    return new InvestBuyAnalytics(analytics, settings, familyManager, moveMoneyHelper);
  }
}
