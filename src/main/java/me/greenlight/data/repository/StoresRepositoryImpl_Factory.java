/*
 * Builds StoresRepositoryImpl from a SchedulersProvider, a StoresApi and a RulesRepository, taking
 * each from its own provider when get runs. It is the one factory here that takes another
 * repository as a dependency, so building a stores repository also resolves whatever the
 * RulesRepository binding supplies.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.api.next.data.api.v1.StoresApi;
import me.greenlight.arch.core.SchedulersProvider;

public final class StoresRepositoryImpl_Factory implements Factory<StoresRepositoryImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StoresApi> apiProvider;

  /**
   * Typed as the RulesRepository interface, not RulesRepositoryImpl, so which implementation
   * arrives depends on the binding rather than on this factory.
   */
  private final Provider<RulesRepository> rulesRepositoryProvider;

  public StoresRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<StoresApi> apiProvider, Provider<RulesRepository> rulesRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
  }

  @Override
  public StoresRepositoryImpl get() {
    // Arguments are evaluated left to right, so the schedulers, then the API, then the rules
    // repository are requested on each call.
    return newInstance(schedulersProvider.get(), apiProvider.get(), rulesRepositoryProvider.get());
  }

  public static StoresRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<StoresApi> apiProvider,
      Provider<RulesRepository> rulesRepositoryProvider) {
    return new StoresRepositoryImpl_Factory(schedulersProvider, apiProvider, rulesRepositoryProvider);
  }

  public static StoresRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      StoresApi api, RulesRepository rulesRepository) {
    return new StoresRepositoryImpl(schedulersProvider, api, rulesRepository);
  }
}
