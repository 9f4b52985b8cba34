/*
 * Creates RulesRepositoryImpl objects from two RulesApi providers and a Settings provider. get()
 * resolves all three and hands them to newInstance, which calls the constructor in the order api,
 * offlineRulesApi, settings. Each call builds a new repository.
 */
package me.greenlight.save.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.rules.RulesApi;

public final class RulesRepositoryImpl_Factory implements Factory<RulesRepositoryImpl> {
  private final Provider<RulesApi> apiProvider;

  /**
   * Has the same type as apiProvider, so the compiler cannot catch the two being swapped. Only
   * parameter position separates them in the constructor, create and newInstance.
   */
  private final Provider<RulesApi> offlineRulesApiProvider;

  private final Provider<Settings> settingsProvider;

  public RulesRepositoryImpl_Factory(Provider<RulesApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider, Provider<Settings> settingsProvider) {
    this.apiProvider = apiProvider;
    this.offlineRulesApiProvider = offlineRulesApiProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public RulesRepositoryImpl get() {
    // Position carries the meaning here: the first RulesApi becomes the repository's api and the
    // second its offline api.
    return newInstance(apiProvider.get(), offlineRulesApiProvider.get(), settingsProvider.get());
  }

  public static RulesRepositoryImpl_Factory create(Provider<RulesApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider, Provider<Settings> settingsProvider) {
    return new RulesRepositoryImpl_Factory(apiProvider, offlineRulesApiProvider, settingsProvider);
  }

  public static RulesRepositoryImpl newInstance(RulesApi api, RulesApi offlineRulesApi,
      Settings settings) {
    return new RulesRepositoryImpl(api, offlineRulesApi, settings);
  }
}
