/*
 * Builds InvestMoveMoneyInAnalytics objects from three providers of analytics, settings and family
 * manager. get asks each provider for its current value and passes the three to newInstance, which
 * calls the constructor. The static create builds the factory itself from providers, while
 * newInstance lets a caller that already holds the three dependencies skip the providers entirely.
 */
package me.greenlight.movemoney.v1.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestMoveMoneyInAnalytics_Factory implements Factory<InvestMoveMoneyInAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestMoveMoneyInAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestMoveMoneyInAnalytics get() {
    // Providers are read in constructor order, analytics then settings then family manager, and an
    // exception from any of them propagates out of get with no object built.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestMoveMoneyInAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestMoveMoneyInAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static InvestMoveMoneyInAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new InvestMoveMoneyInAnalytics(analytics, settings, familyManager);
  }
}
