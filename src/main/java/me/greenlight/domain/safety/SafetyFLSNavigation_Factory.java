/*
 * Builds SafetyFLSNavigation objects for Dagger from five dependencies: shared preferences, a
 * feature toggle, an analytics context, funnel status and settings. The constructor only stores
 * the five providers. Each get() resolves all of them and passes the values to newInstance, so
 * resolution is deferred until an instance is asked for. The static create and newInstance methods
 * let callers build the factory or the object directly, without going through an instance.
 */
package me.greenlight.domain.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

/**
 * Holds no state besides the providers, so every get() call builds a fresh object and caches none.
 */
public final class SafetyFLSNavigation_Factory implements Factory<SafetyFLSNavigation> {
  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Stores the providers as given and resolves none of them yet. A provider that fails only fails
   * later, when get() runs.
   */
  public SafetyFLSNavigation_Factory(Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<FunnelStatus> funnelStatusProvider,
      Provider<Settings> settingsProvider) {
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.funnelStatusProvider = funnelStatusProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SafetyFLSNavigation get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order,
    // preferences first and settings last, on every call.
    return newInstance(safetySharedPreferencesProvider.get(), safetyFeatureToggleProvider.get(), safetyContextProvider.get(), funnelStatusProvider.get(), settingsProvider.get());
  }

  public static SafetyFLSNavigation_Factory create(
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<SafetyContext> safetyContextProvider, Provider<FunnelStatus> funnelStatusProvider,
      Provider<Settings> settingsProvider) {
    return new SafetyFLSNavigation_Factory(safetySharedPreferencesProvider, safetyFeatureToggleProvider, safetyContextProvider, funnelStatusProvider, settingsProvider);
  }

  /**
   * Argument order must match the SafetyFLSNavigation constructor. Swapping two parameters of the
   * same type would still compile.
   */
  public static SafetyFLSNavigation newInstance(SafetySharedPreferences safetySharedPreferences,
      SafetyFeatureToggle safetyFeatureToggle, SafetyContext safetyContext,
      FunnelStatus funnelStatus, Settings settings) {
    return new SafetyFLSNavigation(safetySharedPreferences, safetyFeatureToggle, safetyContext, funnelStatus, settings);
  }
}
