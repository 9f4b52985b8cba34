/*
 * Produces SaveDeepLinkHandler objects by resolving providers for settings, the family manager and
 * the save migration handler on each get(). The resolved values go to newInstance in that order.
 * create wraps the constructor for static wiring.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.save.SaveMigrationHandler;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class SaveDeepLinkHandler_Factory implements Factory<SaveDeepLinkHandler> {
  private final Provider<Settings> settingsProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * This dependency is shared with the Save V2 factory in this package, which lists it first
   * instead of last.
   */
  private final Provider<SaveMigrationHandler> saveMigrationHandlerProvider;

  public SaveDeepLinkHandler_Factory(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider) {
    this.settingsProvider = settingsProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.saveMigrationHandlerProvider = saveMigrationHandlerProvider;
  }

  @Override
  public SaveDeepLinkHandler get() {
    // A new handler is built per call, after the three providers are queried left to right.
    return newInstance(settingsProvider.get(), familyManagerProvider.get(), saveMigrationHandlerProvider.get());
  }

  public static SaveDeepLinkHandler_Factory create(Provider<Settings> settingsProvider,
      Provider<FamilyManager> familyManagerProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider) {
    return new SaveDeepLinkHandler_Factory(settingsProvider, familyManagerProvider, saveMigrationHandlerProvider);
  }

  /**
   * Lets code with concrete settings, family manager and migration handler objects build the
   * handler without going through providers.
   */
  public static SaveDeepLinkHandler newInstance(Settings settings, FamilyManager familyManager,
      SaveMigrationHandler saveMigrationHandler) {
    return new SaveDeepLinkHandler(settings, familyManager, saveMigrationHandler);
  }
}
