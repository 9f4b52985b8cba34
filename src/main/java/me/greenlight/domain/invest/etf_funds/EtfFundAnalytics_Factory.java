/*
 * Produces EtfFundAnalytics objects from three stored providers for Analytics, Settings and
 * FamilyManager. get() reads all three and passes them to newInstance, which is also usable
 * directly when the instances are already at hand.
 */
package me.greenlight.domain.invest.etf_funds;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class EtfFundAnalytics_Factory implements Factory<EtfFundAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  public EtfFundAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public EtfFundAnalytics get() {
    // Arguments are evaluated left to right, so Analytics is fetched first; newInstance always
    // calls new, so no EtfFundAnalytics is reused between calls.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), familyManagerProvider.get());
  }

  public static EtfFundAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<FamilyManager> familyManagerProvider) {
    // Equivalent to the constructor and calls no provider; the providers are first read in get().
    return new EtfFundAnalytics_Factory(analyticsProvider, settingsProvider, familyManagerProvider);
  }

  public static EtfFundAnalytics newInstance(Analytics analytics, Settings settings,
      FamilyManager familyManager) {
    return new EtfFundAnalytics(analytics, settings, familyManager);
  }
}
