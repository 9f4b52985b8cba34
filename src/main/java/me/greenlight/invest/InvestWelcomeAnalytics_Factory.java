/*
 * Builds InvestWelcomeAnalytics for Dagger from Analytics, Settings and FamilyManagerInterface,
 * each held as a Provider and resolved on every get.
 */
package me.greenlight.invest;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InvestWelcomeAnalytics_Factory implements Factory<InvestWelcomeAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The field name drops the Interface suffix, but it still holds a Provider of
   * FamilyManagerInterface, which is passed as the third constructor argument.
   */
  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public InvestWelcomeAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public InvestWelcomeAnalytics get() {
    // Arguments follow the constructor's order: analytics, settings, then family manager. Each
    // call returns a new InvestWelcomeAnalytics, so any sharing must come from the caller of get.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static InvestWelcomeAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<FamilyManagerInterface> familyManagerProvider) {
    return new InvestWelcomeAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static InvestWelcomeAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface familyManagerInterface) {
    return new InvestWelcomeAnalytics(analytics, settings, familyManagerInterface);
  }
}
