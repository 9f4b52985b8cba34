/*
 * Produces a GiveRepository by asking a GiveDataModule for one, using the RulesApi taken from a
 * provider at each request. get() resolves that dependency and passes it to the static
 * provideGiveRepository, which can also be called directly with an API already in hand.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.give.data.GiveRepository;
import me.greenlight.platform.core.data.rules.RulesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveDataModule_ProvideGiveRepositoryFactory implements Factory<GiveRepository> {
  private final GiveDataModule module;

  private final Provider<RulesApi> apiProvider;

  public GiveDataModule_ProvideGiveRepositoryFactory(GiveDataModule module,
      Provider<RulesApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public GiveRepository get() {
    // Nothing is cached: each call fetches the API and calls the module again. Any sharing comes
    // from the provider passed in.
    return provideGiveRepository(module, apiProvider.get());
  }

  public static GiveDataModule_ProvideGiveRepositoryFactory create(GiveDataModule module,
      Provider<RulesApi> apiProvider) {
    return new GiveDataModule_ProvideGiveRepositoryFactory(module, apiProvider);
  }

  public static GiveRepository provideGiveRepository(GiveDataModule instance, RulesApi api) {
    return Preconditions.checkNotNullFromProvides(instance.provideGiveRepository(api));
  }
}
