/*
 * Supplies InvestWelcomeAnalytics objects to Dagger from three dependencies: analytics, settings
 * and the family manager. create or the constructor only stores the three Providers; get resolves
 * them at call time and delegates to newInstance, which can also be called directly by code that
 * already holds the three objects.
 */
package me.greenlight.domain.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class InvestWelcomeAnalytics_Factory implements Factory<InvestWelcomeAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public InvestWelcomeAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestWelcomeAnalytics get() {
    // Providers are resolved left to right in constructor-argument order, so one that throws stops
    // construction before the later ones are asked.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestWelcomeAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    return new InvestWelcomeAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static InvestWelcomeAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new InvestWelcomeAnalytics(analytics, settings, familyManager);
  }
}
