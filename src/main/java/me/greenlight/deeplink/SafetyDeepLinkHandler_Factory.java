/*
 * Assembles SafetyDeepLinkHandler from eleven dependencies: settings, safety navigation, safety
 * and general feature toggles, app navigation, feature status reporting, family data, funnel
 * status, identity, crash detection settings and notification analytics. The constructor only
 * stores the providers, and nothing is resolved until get(). get() pulls each provider in
 * declaration order and forwards all eleven values to newInstance. create is the static form of
 * the constructor, while newInstance builds a handler straight from resolved values.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.Navigation;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.foundation.identity.IdentityProvider;
import me.greenlight.platform.refresh.family.FamilyManager;
import me.greenlight.safety.SafetyNavigator;
import me.greenlight.safety.core.analytics.SafetyNotificationAnalytics;
import me.greenlight.safety.core.feature.SafetyFeatureStatusReporter;
import me.greenlight.safety.core.permission.funnel.FunnelStatus;
import me.greenlight.safety.core.toggle.SafetyFeatureToggle;
import me.greenlight.safety.crashdetection.config.CrashDetectionSettings;

/**
 * Fields follow the same sequence as the handler constructor's parameters. This keeps get(),
 * create and newInstance easy to check against one another when a dependency is added or removed.
 */
public final class SafetyDeepLinkHandler_Factory implements Factory<SafetyDeepLinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<SafetyNavigator> safetyNavigatorProvider;

  /**
   * Two toggle sources reach the handler: this safety-specific one and the general
   * FeatureToggleProvider further down. Their types differ, so they cannot be swapped at the call
   * sites.
   */
  private final Provider<SafetyFeatureToggle> safetyFeatureToggleProvider;

  private final Provider<Navigation> navigationProvider;

  private final Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  private final Provider<FunnelStatus> funnelStatusProvider;

  /**
   * Unlike its siblings, this field lacks a Provider suffix, but it still holds a Provider, here
   * of IdentityProvider.
   */
  private final Provider<IdentityProvider> identityProvider;

  private final Provider<CrashDetectionSettings> crashDetectionSettingsProvider;

  private final Provider<SafetyNotificationAnalytics> safetyNotificationAnalyticsProvider;

  /**
   * Resolving is deferred to get(), so building the factory constructs none of the eleven
   * dependencies.
   */
  public SafetyDeepLinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<Navigation> navigationProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider, Provider<IdentityProvider> identityProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<SafetyNotificationAnalytics> safetyNotificationAnalyticsProvider) {
    this.settingsProvider = settingsProvider;
    this.safetyNavigatorProvider = safetyNavigatorProvider;
    this.safetyFeatureToggleProvider = safetyFeatureToggleProvider;
    this.navigationProvider = navigationProvider;
    this.safetyFeatureStatusReporterProvider = safetyFeatureStatusReporterProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
    this.funnelStatusProvider = funnelStatusProvider;
    this.identityProvider = identityProvider;
    this.crashDetectionSettingsProvider = crashDetectionSettingsProvider;
    this.safetyNotificationAnalyticsProvider = safetyNotificationAnalyticsProvider;
  }

  @Override
  public SafetyDeepLinkHandler get() {
    // All eleven provider calls run in argument order on every invocation, so each call yields a
    // distinct handler. If one provider throws, those after it are never called.
    return newInstance(settingsProvider.get(), safetyNavigatorProvider.get(), safetyFeatureToggleProvider.get(), navigationProvider.get(), safetyFeatureStatusReporterProvider.get(), familyManagerProvider.get(), featureToggleProvider.get(), funnelStatusProvider.get(), identityProvider.get(), crashDetectionSettingsProvider.get(), safetyNotificationAnalyticsProvider.get());
  }

  public static SafetyDeepLinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<SafetyNavigator> safetyNavigatorProvider,
      Provider<SafetyFeatureToggle> safetyFeatureToggleProvider,
      Provider<Navigation> navigationProvider,
      Provider<SafetyFeatureStatusReporter> safetyFeatureStatusReporterProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider,
      Provider<FunnelStatus> funnelStatusProvider, Provider<IdentityProvider> identityProvider,
      Provider<CrashDetectionSettings> crashDetectionSettingsProvider,
      Provider<SafetyNotificationAnalytics> safetyNotificationAnalyticsProvider) {
    return new SafetyDeepLinkHandler_Factory(settingsProvider, safetyNavigatorProvider, safetyFeatureToggleProvider, navigationProvider, safetyFeatureStatusReporterProvider, familyManagerProvider, featureToggleProvider, funnelStatusProvider, identityProvider, crashDetectionSettingsProvider, safetyNotificationAnalyticsProvider);
  }

  /**
   * This parameter list must stay aligned with SafetyDeepLinkHandler's constructor. Adding a
   * dependency means updating the fields, the constructor, create, get and this method together.
   */
  public static SafetyDeepLinkHandler newInstance(Settings settings,
      SafetyNavigator safetyNavigator, SafetyFeatureToggle safetyFeatureToggle,
      Navigation navigation, SafetyFeatureStatusReporter safetyFeatureStatusReporter,
      FamilyManager familyManager, FeatureToggleProvider featureToggleProvider,
      FunnelStatus funnelStatus, IdentityProvider identityProvider,
      CrashDetectionSettings crashDetectionSettings,
      SafetyNotificationAnalytics safetyNotificationAnalytics) {
    return new SafetyDeepLinkHandler(settings, safetyNavigator, safetyFeatureToggle, navigation, safetyFeatureStatusReporter, familyManager, featureToggleProvider, funnelStatus, identityProvider, crashDetectionSettings, safetyNotificationAnalytics);
  }
}
