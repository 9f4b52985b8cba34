/*
 * Supplies InvestMoveMoneyOutAnalytics to Dagger from three providers: Analytics, Settings and
 * FamilyManager. get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. create builds the factory from providers, while newInstance takes ready
 * values directly.
 */
package me.greenlight.movemoney.v1.model;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InvestMoveMoneyOutAnalytics_Factory implements Factory<InvestMoveMoneyOutAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestMoveMoneyOutAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestMoveMoneyOutAnalytics get() {
    // Each get call builds a new analytics object; sharing depends only on how the providers
    // themselves are scoped.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestMoveMoneyOutAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestMoveMoneyOutAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  // Argument order here must match the InvestMoveMoneyOutAnalytics constructor; reordering its
  // parameters means updating this method and get together.
  public static InvestMoveMoneyOutAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new InvestMoveMoneyOutAnalytics(analytics, settings, familyManager);
  }
}
