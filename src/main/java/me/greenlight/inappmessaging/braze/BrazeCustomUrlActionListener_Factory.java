/*
 * Builds BrazeCustomUrlActionListener for Dagger from Analytics and Settings Providers, resolving
 * both only when get is called.
 */
package me.greenlight.inappmessaging.braze;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class BrazeCustomUrlActionListener_Factory implements Factory<BrazeCustomUrlActionListener> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public BrazeCustomUrlActionListener_Factory(Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public BrazeCustomUrlActionListener get() {
    // Both Providers are read on each call and a new listener is returned every time, so reuse of
    // one listener has to come from whoever calls get.
    return newInstance(analyticsProvider.get(), settingsProvider.get());
  }

  public static BrazeCustomUrlActionListener_Factory create(
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    return new BrazeCustomUrlActionListener_Factory(analyticsProvider, settingsProvider);
  }

  /**
   * Lets code that already holds both objects build a listener without going through Providers.
   */
  public static BrazeCustomUrlActionListener newInstance(Analytics analytics, Settings settings) {
    return new BrazeCustomUrlActionListener(analytics, settings);
  }
}
