/*
 * Builds SpendDeeplinkHandler from a spend factory, the family manager and settings, fetching each
 * from its provider whenever get() runs and handing them to newInstance. create serves code that
 * holds providers, and newInstance serves code that holds ready objects.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.spend.SpendFactory;
import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class SpendDeeplinkHandler_Factory implements Factory<SpendDeeplinkHandler> {
  private final Provider<SpendFactory> spendFactoryProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  private final Provider<Settings> settingsProvider;

  public SpendDeeplinkHandler_Factory(Provider<SpendFactory> spendFactoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider) {
    this.spendFactoryProvider = spendFactoryProvider;
    this.familyManagerProvider = familyManagerProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SpendDeeplinkHandler get() {
    // Every call produces a separate handler. The SpendFactory passed in is whatever its provider
    // returns at that moment.
    return newInstance(spendFactoryProvider.get(), familyManagerProvider.get(), settingsProvider.get());
  }

  public static SpendDeeplinkHandler_Factory create(Provider<SpendFactory> spendFactoryProvider,
      Provider<FamilyManager> familyManagerProvider, Provider<Settings> settingsProvider) {
    return new SpendDeeplinkHandler_Factory(spendFactoryProvider, familyManagerProvider, settingsProvider);
  }

  /**
   * Arguments go to the handler constructor unchanged and in the same order.
   */
  public static SpendDeeplinkHandler newInstance(SpendFactory spendFactory,
      FamilyManager familyManager, Settings settings) {
    return new SpendDeeplinkHandler(spendFactory, familyManager, settings);
  }
}
