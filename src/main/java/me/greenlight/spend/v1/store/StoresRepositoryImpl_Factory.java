/*
 * Builds StoresRepositoryImpl instances from four providers. get resolves the schedulers, the
 * stores API, the rules repository and the string from googlePlacesApiKeyProvider at each call and
 * passes them to newInstance, which calls the constructor. create wraps the providers in a
 * factory, while newInstance lets code that already holds the values bypass the providers.
 */
package me.greenlight.spend.v1.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.core.data.stores.StoresApi;
import me.greenlight.platform.refresh.repository.RulesRepository;

public final class StoresRepositoryImpl_Factory implements Factory<StoresRepositoryImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<StoresApi> apiProvider;

  private final Provider<RulesRepository> rulesRepositoryProvider;

  private final Provider<String> googlePlacesApiKeyProvider;

  public StoresRepositoryImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<StoresApi> apiProvider, Provider<RulesRepository> rulesRepositoryProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    this.schedulersProvider = schedulersProvider;
    this.apiProvider = apiProvider;
    this.rulesRepositoryProvider = rulesRepositoryProvider;
    this.googlePlacesApiKeyProvider = googlePlacesApiKeyProvider;
  }

  /**
   * Each call constructs a new repository, so sharing one instance has to come from whatever wraps
   * this factory.
   */
  @Override
  public StoresRepositoryImpl get() {
    return newInstance(schedulersProvider.get(), apiProvider.get(), rulesRepositoryProvider.get(), googlePlacesApiKeyProvider.get());
  }

  public static StoresRepositoryImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider, Provider<StoresApi> apiProvider,
      Provider<RulesRepository> rulesRepositoryProvider,
      Provider<String> googlePlacesApiKeyProvider) {
    return new StoresRepositoryImpl_Factory(schedulersProvider, apiProvider, rulesRepositoryProvider, googlePlacesApiKeyProvider);
  }

  public static StoresRepositoryImpl newInstance(SchedulersProvider schedulersProvider,
      StoresApi api, RulesRepository rulesRepository, String googlePlacesApiKey) {
    return new StoresRepositoryImpl(schedulersProvider, api, rulesRepository, googlePlacesApiKey);
  }
}
