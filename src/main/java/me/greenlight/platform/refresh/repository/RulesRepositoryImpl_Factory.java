/*
 * Builds RulesRepositoryImpl from two RulesApi instances and Settings. get() reads the api,
 * offline api and settings providers in that order and passes the values to newInstance.
 */
package me.greenlight.platform.refresh.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.settings.Settings;
import me.greenlight.platform.core.data.rules.RulesApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RulesRepositoryImpl_Factory implements Factory<RulesRepositoryImpl> {
  // apiProvider and offlineRulesApiProvider have the same type, so only their position tells them
  // apart; swapping them in create or the constructor compiles without error.
  private final Provider<RulesApi> apiProvider;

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
    return newInstance(apiProvider.get(), offlineRulesApiProvider.get(), settingsProvider.get());
  }

  public static RulesRepositoryImpl_Factory create(Provider<RulesApi> apiProvider,
      Provider<RulesApi> offlineRulesApiProvider, Provider<Settings> settingsProvider) {
    return new RulesRepositoryImpl_Factory(apiProvider, offlineRulesApiProvider, settingsProvider);
  }

  // The first argument is the api and the second is the offline api, matching the constructor's
  // order.
  public static RulesRepositoryImpl newInstance(RulesApi api, RulesApi offlineRulesApi,
      Settings settings) {
    return new RulesRepositoryImpl(api, offlineRulesApi, settings);
  }
}
