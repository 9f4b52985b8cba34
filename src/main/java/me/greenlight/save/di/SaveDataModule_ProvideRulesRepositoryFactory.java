/*
 * Supplies a RulesRepository to Dagger. It takes two RulesApi instances and a Settings from their
 * providers and passes them to SaveDataModule.provideRulesRepository. The static create method
 * builds the factory, get resolves the dependencies on each call, and the static
 * provideRulesRepository makes the module call and checks the result for null.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.save.data.RulesRepository;

public final class SaveDataModule_ProvideRulesRepositoryFactory implements Factory<RulesRepository> {
  private final SaveDataModule module;

  private final Provider<RulesApi> apiProvider;

  /**
   * Holds the same type as apiProvider, so the two are told apart only by position. Swapping them
   * in the constructor or in get still compiles but hands the module the wrong api in each slot.
   */
  private final Provider<RulesApi> rulesApiProvider;

  private final Provider<Settings> settingsProvider;

  public SaveDataModule_ProvideRulesRepositoryFactory(SaveDataModule module,
      Provider<RulesApi> apiProvider, Provider<RulesApi> rulesApiProvider,
      Provider<Settings> settingsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.rulesApiProvider = rulesApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RulesRepository get() {
    return provideRulesRepository(module, apiProvider.get(), rulesApiProvider.get(), settingsProvider.get());
  }

  public static SaveDataModule_ProvideRulesRepositoryFactory create(SaveDataModule module,
      Provider<RulesApi> apiProvider, Provider<RulesApi> rulesApiProvider,
      Provider<Settings> settingsProvider) {
    return new SaveDataModule_ProvideRulesRepositoryFactory(module, apiProvider, rulesApiProvider, settingsProvider);
  }

  public static RulesRepository provideRulesRepository(SaveDataModule module, RulesApi api,
      RulesApi rulesApi, Settings settings) {
    return Preconditions.checkNotNullFromProvides(module.provideRulesRepository(api, rulesApi, settings));
  }
}
