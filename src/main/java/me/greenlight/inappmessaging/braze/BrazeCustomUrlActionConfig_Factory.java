/*
 * Builds BrazeCustomUrlActionConfig for Dagger out of three dependencies: Analytics, Settings and
 * a BrazeCustomUrlActionListener. The factory stores only Providers, so nothing is resolved until
 * get runs. The constructor and create are interchangeable ways to make the factory, and
 * newInstance lets callers that already hold the three objects skip the Providers.
 */
package me.greenlight.inappmessaging.braze;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class BrazeCustomUrlActionConfig_Factory implements Factory<BrazeCustomUrlActionConfig> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<BrazeCustomUrlActionListener> brazeCustomUrlActionListenerProvider;

  public BrazeCustomUrlActionConfig_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<BrazeCustomUrlActionListener> brazeCustomUrlActionListenerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.brazeCustomUrlActionListenerProvider = brazeCustomUrlActionListenerProvider;
  }

  @Override
  public BrazeCustomUrlActionConfig get() {
    // Providers are read in constructor-argument order: analytics, settings, then listener. Each
    // call resolves all three afresh and returns a new config, so any reuse has to come from
    // whoever calls get.
    return newInstance(analyticsProvider.get(), settingsProvider.get(), brazeCustomUrlActionListenerProvider.get());
  }

  public static BrazeCustomUrlActionConfig_Factory create(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider,
      Provider<BrazeCustomUrlActionListener> brazeCustomUrlActionListenerProvider) {
    return new BrazeCustomUrlActionConfig_Factory(analyticsProvider, settingsProvider, brazeCustomUrlActionListenerProvider);
  }

  public static BrazeCustomUrlActionConfig newInstance(Analytics analytics, Settings settings,
      BrazeCustomUrlActionListener brazeCustomUrlActionListener) {
    return new BrazeCustomUrlActionConfig(analytics, settings, brazeCustomUrlActionListener);
  }
}
