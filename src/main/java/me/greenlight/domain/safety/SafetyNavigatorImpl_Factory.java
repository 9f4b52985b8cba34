/*
 * Builds SafetyNavigatorImpl objects for Dagger from eleven dependencies. These cover safety
 * toggles and preferences, funnel status, family data, analytics context, legacy navigation,
 * settings, a status reporter, a family repository, the general feature toggle source and a
 * SafetyFLSNavigation. The constructor and create only capture providers. get() resolves every
 * provider once per call and hands the values to newInstance, which calls the SafetyNavigatorImpl
 * constructor. The SafetyFLSNavigation dependency comes through its own provider, so a
 * SafetyFLSNavigation_Factory, which is itself a Provider, can be wired in here. Its five
 * dependencies are then resolved separately from the ones this factory resolves.
 */
package me.greenlight.domain.safety;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.LegacyNavigation;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.core.analytics.SafetyContext;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.preferences.SafetySharedPreferences;
import me.greenlight.safety.core.repository.SafetyFamilyRepository;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;

/**
 * Adding, removing or reordering a SafetyNavigatorImpl constructor parameter requires the same
 * change in the fields, both constructors' parameter lists, get(), create and newInstance.
 */
public final class SafetyNavigatorImpl_Factory implements Factory<SafetyNavigatorImpl> {
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  private final Provider<SafetySharedPreferences> safetySharedPreferencesProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<SafetyContext> safetyContextProvider;

  private final Provider<LegacyNavigation> legacyNavigationProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider;

  /**
   * Unlike the other fields, this name has no extra suffix even though it holds a Provider of
   * FeatureToggleProvider. Here it means a provider of the toggle source, but in newInstance the
   * same name means the resolved toggle source itself.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  /**
   * Resolved anew on each get(), so each navigator receives whatever SafetyFLSNavigation that
   * provider returns. That is a new one each time if the provider is a plain
   * SafetyFLSNavigation_Factory.
   */
  private final Provider<SafetyFLSNavigation> safetyFLSNavigationProvider;

  public SafetyNavigatorImpl_Factory(Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<LegacyNavigation> legacyNavigationProvider, Provider<Settings> settingsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFLSNavigation> safetyFLSNavigationProvider) {
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.funnelStatusProvider = funnelStatusProvider;
    this.safetySharedPreferencesProvider = safetySharedPreferencesProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.safetyContextProvider = safetyContextProvider;
    this.legacyNavigationProvider = legacyNavigationProvider;
    this.settingsProvider = settingsProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.safetyFamilyRepositoryProvider = safetyFamilyRepositoryProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.safetyFLSNavigationProvider = safetyFLSNavigationProvider;
  }

  @Override
  public SafetyNavigatorImpl get() {
    // Resolves all eleven providers in field order before the constructor runs. If any provider
    // throws, no navigator is built and the providers called before it have already run.
    return newInstance(safetyFeatureToggleProvider.get(), funnelStatusProvider.get(), safetySharedPreferencesProvider.get(), familyManagerProvider.get(), safetyContextProvider.get(), legacyNavigationProvider.get(), settingsProvider.get(), safetyFeatureStatusReporterProvider.get(), safetyFamilyRepositoryProvider.get(), featureToggleProvider.get(), safetyFLSNavigationProvider.get());
  }

  public static SafetyNavigatorImpl_Factory create(
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider,
      Provider<SafetySharedPreferences> safetySharedPreferencesProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<SafetyContext> safetyContextProvider,
      Provider<LegacyNavigation> legacyNavigationProvider, Provider<Settings> settingsProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<SafetyFamilyRepository> safetyFamilyRepositoryProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<SafetyFLSNavigation> safetyFLSNavigationProvider) {
    return new SafetyNavigatorImpl_Factory(safetyFeatureToggleProvider, funnelStatusProvider, safetySharedPreferencesProvider, familyManagerProvider, safetyContextProvider, legacyNavigationProvider, settingsProvider, safetyFeatureStatusReporterProvider, safetyFamilyRepositoryProvider, featureToggleProvider, safetyFLSNavigationProvider);
  }

  /**
   * The featureToggleProvider parameter is the toggle source, not a javax Provider. The positional
   * arguments must line up with the SafetyNavigatorImpl constructor exactly.
   */
  public static SafetyNavigatorImpl newInstance(SafetyFeatureToggle safetyFeatureToggle,
      FunnelStatus funnelStatus, SafetySharedPreferences safetySharedPreferences,
      FamilyManager familyManager, SafetyContext safetyContext, LegacyNavigation legacyNavigation,
      Settings settings, SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      SafetyFamilyRepository safetyFamilyRepository, FeatureToggleProvider featureToggleProvider,
      SafetyFLSNavigation safetyFLSNavigation) {
    return new SafetyNavigatorImpl(safetyFeatureToggle, funnelStatus, safetySharedPreferences, familyManager, safetyContext, legacyNavigation, settings, safetyFeatureStatusReporter, safetyFamilyRepository, featureToggleProvider, safetyFLSNavigation);
  }
}
