/*
 * Supplies CampaignDeepLinkHandler objects for Dagger from providers of settings, family manager
 * and feature toggles. The providers are kept unresolved in final fields until get runs. get then
 * pulls one value from each provider and hands them to newInstance, which calls the handler
 * constructor. create is a static shortcut to the constructor and does no work beyond storing the
 * providers.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class CampaignDeepLinkHandler_Factory implements Factory<CampaignDeepLinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public CampaignDeepLinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Each call resolves all three providers again and creates a new handler. A failure in any
   * provider stops construction.
   */
  @Override
  public CampaignDeepLinkHandler get() {
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), featureToggleProvider.get());
  }

  public static CampaignDeepLinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new CampaignDeepLinkHandler_Factory(settingsProvider, familyManagerProvider, featureToggleProvider);
  }

  public static CampaignDeepLinkHandler newInstance(Settings settings,
      FamilyManager familyManager, FeatureToggleProvider featureToggleProvider) {
    return new CampaignDeepLinkHandler(settings, familyManager, featureToggleProvider);
  }
}
