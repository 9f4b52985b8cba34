/*
 * Supplies HppDeeplinkHandler instances to Dagger from four providers: a spend factory, the save
 * and give migration handlers, and a family manager. The constructor only stores the providers, so
 * building this factory creates none of the dependencies. They are resolved only when get() is
 * called.
 */
package me.greenlight.deeplink;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.domain.give.GiveMigrationHandler;
import me.greenlight.domain.save.SaveMigrationHandler;
import me.greenlight.domain.spend.SpendFactory;
import me.greenlight.platform.refresh.family.FamilyManager;

public final class HppDeeplinkHandler_Factory implements Factory<HppDeeplinkHandler> {
  private final Provider<SpendFactory> spendFactoryProvider;

  private final Provider<SaveMigrationHandler> saveMigrationHandlerProvider;

  private final Provider<GiveMigrationHandler> giveMigrationHandlerProvider;

  private final Provider<FamilyManager> familyManagerProvider;

  /**
   * The four providers are kept in fields in the same order they are passed to newInstance. Adding
   * a dependency to the handler therefore means adding a field, a constructor parameter, a create
   * parameter and an argument in get().
   */
  public HppDeeplinkHandler_Factory(Provider<SpendFactory> spendFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    this.spendFactoryProvider = spendFactoryProvider;
    this.saveMigrationHandlerProvider = saveMigrationHandlerProvider;
    this.giveMigrationHandlerProvider = giveMigrationHandlerProvider;
    this.familyManagerProvider = familyManagerProvider;
  }

  @Override
  public HppDeeplinkHandler get() {
    // Java evaluates these get() calls left to right, so the spend factory is resolved first and
    // the family manager last.
    return newInstance(spendFactoryProvider.get(), saveMigrationHandlerProvider.get(), giveMigrationHandlerProvider.get(), familyManagerProvider.get());
  }

  public static HppDeeplinkHandler_Factory create(Provider<SpendFactory> spendFactoryProvider,
      Provider<SaveMigrationHandler> saveMigrationHandlerProvider,
      Provider<GiveMigrationHandler> giveMigrationHandlerProvider,
      Provider<FamilyManager> familyManagerProvider) {
    return new HppDeeplinkHandler_Factory(spendFactoryProvider, saveMigrationHandlerProvider, giveMigrationHandlerProvider, familyManagerProvider);
  }

  public static HppDeeplinkHandler newInstance(SpendFactory spendFactory,
      SaveMigrationHandler saveMigrationHandler, GiveMigrationHandler giveMigrationHandler,
      FamilyManager familyManager) {
    return new HppDeeplinkHandler(spendFactory, saveMigrationHandler, giveMigrationHandler, familyManager);
  }
}
