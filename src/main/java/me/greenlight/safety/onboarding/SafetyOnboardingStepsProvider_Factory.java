/*
 * Builds SafetyOnboardingStepsProvider objects from three Providers stored at construction: a
 * SafetyFeatureToggle, a FunnelStatus and a SafetyContext. get() resolves each Provider once per
 * call, in that order, and passes the values to newInstance, which forwards them to the
 * constructor. create mirrors the constructor, and newInstance accepts already resolved objects.
 * Nothing is cached here, so each get() creates a new SafetyOnboardingStepsProvider.
 */
package me.greenlight.safety.onboarding;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class SafetyOnboardingStepsProvider_Factory implements Factory<SafetyOnboardingStepsProvider> {
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  /**
   * Keeps the Providers unresolved until get() is called.
   */
  public SafetyOnboardingStepsProvider_Factory(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<SafetyContext> safetyContextProvider) {
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.funnelStatusProvider = funnelStatusProvider;
    this.safetyContextProvider = safetyContextProvider;
  }

  @Override
  public SafetyOnboardingStepsProvider get() {
    // The feature toggle is requested first. If any get() throws, no steps provider is
    // constructed.
    return newInstance(safetyFeatureToggleProvider.get(), funnelStatusProvider.get(), safetyContextProvider.get());
  }

  public static SafetyOnboardingStepsProvider_Factory create(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<SafetyContext> safetyContextProvider) {
    return new SafetyOnboardingStepsProvider_Factory(safetyFeatureToggleProvider, funnelStatusProvider, safetyContextProvider);
  }

  public static SafetyOnboardingStepsProvider newInstance(
      SafetyFeatureToggle safetyFeatureToggle, FunnelStatus funnelStatus,
      SafetyContext safetyContext) {
    // Argument order matches the constructor: toggle, funnel status, then safety context.
    return new SafetyOnboardingStepsProvider(safetyFeatureToggle, funnelStatus, safetyContext);
  }
}
