/*
 * Supplies SafetyUpsellAnalytics objects to the Dagger graph from six dependency providers. The
 * constructor or the static create method stores the providers without calling them. get() then
 * resolves each provider and hands the six values to newInstance, which calls the
 * SafetyUpsellAnalytics constructor directly. Nothing is cached here, so each get() call builds a
 * new object.
 */
package me.greenlight.safety.upsell;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Analytics;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.familylocationsharing.analytics.FamilyLocationSharingAnalytics;
import me.greenlight.safety.sos.analytics.SosAnalytics;

public final class SafetyUpsellAnalytics_Factory implements Factory<SafetyUpsellAnalytics> {
  private final Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider;

  private final Provider<SosAnalytics> sosAnalyticsProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs, so building the factory
   * never triggers construction of the analytics objects it depends on.
   */
  public SafetyUpsellAnalytics_Factory(Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SosAnalytics> sosAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    this.flsAnalyticsProvider = flsAnalyticsProvider;
    this.sosAnalyticsProvider = sosAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.settingsProvider = settingsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
  }

  @Override
  public SafetyUpsellAnalytics get() {
    // Providers are resolved left to right in constructor-parameter order, so if one of them
    // throws, construction stops before the later providers are asked for values.
    return newInstance(flsAnalyticsProvider.get(), sosAnalyticsProvider.get(), analyticsProvider.get(), settingsProvider.get(), safetyContextProvider.get(), safetyFeatureToggleProvider.get());
  }

  public static SafetyUpsellAnalytics_Factory create(
      Provider<FamilyLocationSharingAnalytics> flsAnalyticsProvider,
      Provider<SosAnalytics> sosAnalyticsProvider, Provider<Analytics> analyticsProvider,
      Provider<Settings> settingsProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider) {
    return new SafetyUpsellAnalytics_Factory(flsAnalyticsProvider, sosAnalyticsProvider, analyticsProvider, settingsProvider, safetyContextProvider, safetyFeatureToggleProvider);
  }

  /**
   * Lets callers that already hold the six values build the object without any providers.
   * Parameters must stay in the constructor's order, from flsAnalytics first to
   * safetyFeatureToggle last.
   */
  public static SafetyUpsellAnalytics newInstance(FamilyLocationSharingAnalytics flsAnalytics,
      SosAnalytics sosAnalytics, Analytics analytics, Settings settings,
      SafetyContext safetyContext, SafetyFeatureToggle safetyFeatureToggle) {
    return new SafetyUpsellAnalytics(flsAnalytics, sosAnalytics, analytics, settings, safetyContext, safetyFeatureToggle);
  }
}
