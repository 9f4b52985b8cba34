/*
 * Builds AccountsDeepLinkHandler objects for Dagger from three providers: settings, family manager
 * and feature toggles. The constructor and create only store the providers and resolve nothing.
 * get asks each provider for a value and passes the three results to newInstance. newInstance is
 * the one place that calls the handler constructor, so a caller that already holds the
 * dependencies can use it directly.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.foundation.featuretoggle.FeatureToggleProvider;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class AccountsDeepLinkHandler_Factory implements Factory<AccountsDeepLinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<FeatureToggleProvider> featureToggleProvider;

  public AccountsDeepLinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.featureToggleProvider = featureToggleProvider;
  }

  /**
   * Evaluates the providers left to right on every call and constructs a new handler each time. If
   * any provider throws, no handler is built and the exception reaches the caller.
   */
  @Override
  public AccountsDeepLinkHandler get() {
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), featureToggleProvider.get());
  }

  public static AccountsDeepLinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<FeatureToggleProvider> featureToggleProvider) {
    return new AccountsDeepLinkHandler_Factory(settingsProvider, familyManagerProvider, featureToggleProvider);
  }

  public static AccountsDeepLinkHandler newInstance(Settings settings,
      FamilyManager familyManager, FeatureToggleProvider featureToggleProvider) {
    return new AccountsDeepLinkHandler(settings, familyManager, featureToggleProvider);
  }
}
