/*
 * Supplies a SocialAnalyticsInterface that InterfaceModule.INSTANCE assembles from an Analytics
 * and a Settings object. The two Providers given to create are resolved on every get(), Analytics
 * before Settings, and passed to the static providesSocialAnalyticsInterface.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.SocialAnalyticsInterface;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;

public final class InterfaceModule_ProvidesSocialAnalyticsInterfaceFactory implements Factory<SocialAnalyticsInterface> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  public InterfaceModule_ProvidesSocialAnalyticsInterfaceFactory(
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SocialAnalyticsInterface get() {
    // Neither dependency nor the result is kept, so each call goes back to both Providers and the
    // module.
    return providesSocialAnalyticsInterface(analyticsProvider.get(), settingsProvider.get());
  }

  public static InterfaceModule_ProvidesSocialAnalyticsInterfaceFactory create(
      Provider<Analytics> analyticsProvider, Provider<Settings> settingsProvider) {
    return new InterfaceModule_ProvidesSocialAnalyticsInterfaceFactory(analyticsProvider, settingsProvider);
  }

  public static SocialAnalyticsInterface providesSocialAnalyticsInterface(Analytics analytics,
      Settings settings) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(
        InterfaceModule.INSTANCE.providesSocialAnalyticsInterface(analytics, settings));
  }
}
