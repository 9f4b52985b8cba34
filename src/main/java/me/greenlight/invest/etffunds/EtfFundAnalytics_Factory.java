/*
 * Creates EtfFundAnalytics objects for Dagger. The providers are stored at construction, and each
 * get call resolves analytics, settings and the family manager in that order, then builds a new
 * instance through newInstance.
 */
package me.greenlight.invest.etffunds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.familymanager.FamilyManagerInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class EtfFundAnalytics_Factory implements Factory<EtfFundAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManagerInterface> familyManagerProvider;

  public EtfFundAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public EtfFundAnalytics get() {
    // Makes a new EtfFundAnalytics on every call; any sharing comes only from scoping applied
    // outside this class.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static EtfFundAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManagerInterface> familyManagerProvider) {
    return new EtfFundAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  /**
   * Skips the providers for a caller that already holds the three dependencies; the argument order
   * mirrors the constructor.
   */
  public static EtfFundAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManagerInterface familyManagerInterface) {
    return new EtfFundAnalytics(analytics, settings, familyManagerInterface);
  }
}
