/*
 * Builds GiveDeeplinkHandler objects for Dagger from three providers: a family manager, settings
 * and a give migration handler. The constructor or create stores the providers without calling
 * them. Each get() then takes one value from each provider, in that order, and passes them to
 * newInstance, which calls the handler's constructor.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.give.GiveMigrationHandler;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class GiveDeeplinkHandler_Factory implements Factory<GiveDeeplinkHandler> {
  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<GiveMigrationHandler> giveMigrationHandlerProvider;

  public GiveDeeplinkHandler_Factory(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider) {
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
    this.giveMigrationHandlerProvider = giveMigrationHandlerProvider;
  }

  @Override
  public GiveDeeplinkHandler get() {
    // Each call constructs a new handler, though how new the three dependencies are depends on how
    // their providers are bound. If any provider's get() throws, the exception propagates and no
    // handler is built.
    return newInstance(familyManagerProvider.get(), settingsProvider.get(), giveMigrationHandlerProvider.get());
  }

  public static GiveDeeplinkHandler_Factory create(Provider<FamilyManager> familyManagerProvider,
      Provider<Settings> settingsProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider) {
    return new GiveDeeplinkHandler_Factory(familyManagerProvider, settingsProvider, giveMigrationHandlerProvider);
  }

  public static GiveDeeplinkHandler newInstance(FamilyManager familyManager, Settings settings,
      GiveMigrationHandler giveMigrationHandler) {
    return new GiveDeeplinkHandler(familyManager, settings, giveMigrationHandler);
  }
}
