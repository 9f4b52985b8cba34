/*
 * Produces InvestBuyAnalytics objects for the dependency graph from an Analytics, a Settings and a
 * FamilyManager. get resolves all three providers on each call and passes the values to
 * newInstance, which calls the constructor in the same order.
 */
package me.greenlight.movemoney.v1;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestBuyAnalytics_Factory implements Factory<InvestBuyAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestBuyAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestBuyAnalytics get() {
    // Builds a new InvestBuyAnalytics on every call; shared collaborators come only from how the
    // providers are scoped.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestBuyAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestBuyAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * Lets a caller construct the object from plain values without any providers.
   */
  public static InvestBuyAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new InvestBuyAnalytics(analytics, settings, familyManager);
  }
}
