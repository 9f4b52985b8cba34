/*
 * Builds SafetyFeatureStatusReporter objects from three dependencies: a feature toggle, a
 * FunnelStatus and SafetySharedPreferences. Each is held as a Provider, so nothing is resolved
 * when the factory is created; a value is obtained only when get() runs. create() and the
 * constructor just store the providers, and get() pulls one value from each before delegating to
 * newInstance.
 */
package me.greenlight.safety.core.feature;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

public final class SafetyFeatureStatusReporter_Factory implements Factory<SafetyFeatureStatusReporter> {
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<FunnelStatus> safetyFunnelStatusProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  public SafetyFeatureStatusReporter_Factory(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> safetyFunnelStatusProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider) {
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.safetyFunnelStatusProvider = safetyFunnelStatusProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
  }

  @Override
  public SafetyFeatureStatusReporter get() {
    // The providers are called in the order toggle, funnel status, preferences, which matches the
    // constructor's parameter order; each call supplies a value for this reporter only.
    return newInstance(safetyFeatureToggleProvider.get(), safetyFunnelStatusProvider.get(), safetySharedPreferencesProvider.get());
  }

  public static SafetyFeatureStatusReporter_Factory create(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> safetyFunnelStatusProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider) {
    // Only the providers are wrapped here; none of them is queried until get() is called.
    return new SafetyFeatureStatusReporter_Factory(safetyFeatureToggleProvider, safetyFunnelStatusProvider, safetySharedPreferencesProvider);
  }

  public static SafetyFeatureStatusReporter newInstance(SafetyFeatureToggle safetyFeatureToggle,
      FunnelStatus safetyFunnelStatus, SafetySharedPreferences safetySharedPreferences) {
    // Callers that already hold the three objects can use this to construct the reporter directly,
    // without going through any providers.
    return new SafetyFeatureStatusReporter(safetyFeatureToggle, safetyFunnelStatus, safetySharedPreferences);
  }
}
