/*
 * Creates ReferralsDeepLinkHandler objects from three providers: settings, the family manager and
 * feature toggles. They are read on each get() and passed to newInstance in that order.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class ReferralsDeepLinkHandler_Factory implements Factory<ReferralsDeepLinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * Holds the Provider of FeatureToggleProvider; calling get() on it yields the toggle source
   * itself, not another provider.
   */
  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public ReferralsDeepLinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  @Override
  public ReferralsDeepLinkHandler get() {
    // Each invocation resolves all three providers and constructs a separate handler; no instance
    // is kept between calls.
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), featureToggleProvider.get());
  }

  public static ReferralsDeepLinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new ReferralsDeepLinkHandler_Factory(settingsProvider, familyManagerProvider, featureToggleProvider);
  }

  /**
   * The order settings, family manager, toggles mirrors the handler constructor, so both get() and
   * any direct caller supply the arguments in this sequence.
   */
  public static ReferralsDeepLinkHandler newInstance(Settings settings,
      FamilyManager familyManager, FeatureToggleProvider featureToggleProvider) {
    return new ReferralsDeepLinkHandler(settings, familyManager, featureToggleProvider);
  }
}
