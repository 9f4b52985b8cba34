/*
 * Builds SaveV2DeeplinkHandler objects. Three providers are resolved on every get() and handed to
 * newInstance, which calls the handler constructor. Here the migration handler comes first,
 * whereas SaveDeepLinkHandler_Factory lists settings first, so the two classes cannot share
 * argument order.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.save.SaveMigrationHandler;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class SaveV2DeeplinkHandler_Factory implements Factory<SaveV2DeeplinkHandler> {
  private final Provider<SaveMigrationHandler> saveMigrationHandlerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public SaveV2DeeplinkHandler_Factory(Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider) {
    this.saveMigrationHandlerProvider = saveMigrationHandlerProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SaveV2DeeplinkHandler get() {
    // The order migration handler, family manager, settings must match the SaveV2DeeplinkHandler
    // constructor. The distinct types let the compiler catch any swap. Each call returns a
    // separate handler.
    return newInstance(saveMigrationHandlerProvider.get(), familyManagerProvider.get(), settingsProvider.get());
  }

  public static SaveV2DeeplinkHandler_Factory create(
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider) {
    return new SaveV2DeeplinkHandler_Factory(saveMigrationHandlerProvider, familyManagerProvider, settingsProvider);
  }

  public static SaveV2DeeplinkHandler newInstance(SaveMigrationHandler saveMigrationHandler,
      FamilyManager familyManager, Settings settings) {
    return new SaveV2DeeplinkHandler(saveMigrationHandler, familyManager, settings);
  }
}
