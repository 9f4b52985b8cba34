/*
 * Supplies RiskDataRepository from three dependencies: a SchedulersProvider, SharedPreferences and
 * the RiskDataApi. get() resolves each provider in that order and passes the values to the static
 * provideRiskDataRepository, which forwards them to the module and rejects a null result.
 */
package me.greenlight.platform.riskdata.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.riskdata.api.RiskDataApi;
import me.greenlight.platform.riskdata.repository.RiskDataRepository;

public final class RiskNetworkModule_ProvideRiskDataRepositoryFactory implements Factory<RiskDataRepository> {
  private final RiskNetworkModule module;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<SharedPreferences> prefsProvider;

  /**
   * Held as a Provider, so the API, and whatever it needs, is built only when a repository is
   * requested, not when this factory is created.
   */
  private final Provider<RiskDataApi> apiProvider;

  public RiskNetworkModule_ProvideRiskDataRepositoryFactory(RiskNetworkModule module,
      Provider<SchedulersProvider> schedulersProvider, Provider<SharedPreferences> prefsProvider,
      Provider<RiskDataApi> apiProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.prefsProvider = prefsProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public RiskDataRepository get() {
    return provideRiskDataRepository(module, schedulersProvider.get(), prefsProvider.get(), apiProvider.get());
  }

  public static RiskNetworkModule_ProvideRiskDataRepositoryFactory create(RiskNetworkModule module,
      Provider<SchedulersProvider> schedulersProvider, Provider<SharedPreferences> prefsProvider,
      Provider<RiskDataApi> apiProvider) {
    return new RiskNetworkModule_ProvideRiskDataRepositoryFactory(module, schedulersProvider, prefsProvider, apiProvider);
  }

  public static RiskDataRepository provideRiskDataRepository(RiskNetworkModule module,
      SchedulersProvider schedulersProvider, SharedPreferences prefs, RiskDataApi api) {
    // Argument order must match the module's parameters; the NullPointerException on a null return
    // comes from this check.
    return Preconditions.checkNotNullFromProvides(module.provideRiskDataRepository(schedulersProvider, prefs, api));
  }
}
