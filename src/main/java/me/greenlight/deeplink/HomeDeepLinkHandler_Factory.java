/*
 * Builds HomeDeepLinkHandler objects for Dagger from a family manager provider and a settings
 * provider, which the constructor stores without resolving.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class HomeDeepLinkHandler_Factory implements Factory<HomeDeepLinkHandler> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  public HomeDeepLinkHandler_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public HomeDeepLinkHandler get() {
    // Resolves the family manager before settings, matching the handler constructor's parameter
    // order, and returns a fresh handler on every call.
    return newInstance(familyManagerProvider.get(), settingsProvider.get());
  }

  public static HomeDeepLinkHandler_Factory create(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider) {
    return new HomeDeepLinkHandler_Factory(familyManagerProvider, settingsProvider);
  }

  /**
   * Builds the handler directly without the providers, for callers that already hold both
   * dependencies.
   */
  public static HomeDeepLinkHandler newInstance(FamilyManager familyManager, Settings settings) {
    return new HomeDeepLinkHandler(familyManager, settings);
  }
}
