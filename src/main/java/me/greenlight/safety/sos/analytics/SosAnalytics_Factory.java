/*
 * Builds SosAnalytics objects for dependency injection from three providers: analytics, safety
 * context and feature toggles. The static create method wraps the providers in a new factory. get
 * pulls one value from each provider and hands them to newInstance, which calls the constructor
 * directly, so code that already holds the three values can call newInstance and skip the
 * providers.
 */
package me.greenlight.safety.sos.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Analytics;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.safety.core.analytics.SafetyContext;

public final class SosAnalytics_Factory implements Factory<SosAnalytics> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public SosAnalytics_Factory(Provider<Analytics> analyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.analyticsProvider = analyticsProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public SosAnalytics get() {
    // Each call asks all three providers again and builds a new SosAnalytics, so whether the
    // arguments are shared depends only on how the providers are scoped.
    return newInstance(analyticsProvider.get(), safetyContextProvider.get(), featureToggleProvider.get());
  }

  public static SosAnalytics_Factory create(Provider<Analytics> analyticsProvider,
      Provider<SafetyContext> safetyContextProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new SosAnalytics_Factory(analyticsProvider, safetyContextProvider, featureToggleProvider);
  }

  public static SosAnalytics newInstance(Analytics analytics, SafetyContext safetyContext,
      FeatureToggleProvider featureToggleProvider) {
    return new SosAnalytics(analytics, safetyContext, featureToggleProvider);
  }
}
