/*
 * Builds the spend repository from a scheduler source and four API clients. get resolves all five
 * providers, in argument order: schedulers, rules, stores, rewards, Google Places. It then passes
 * them with the module to the static method, which calls SpendDataModule and throws
 * NullPointerException if the result is null. No caching happens here. In the component this
 * factory is not wrapped in DoubleCheck, so each request builds a new repository.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.core.data.rewards.RewardsApi;
import me.greenlight.platform.core.data.rules.RulesApi;
import me.greenlight.platform.core.data.stores.StoresApi;
import me.greenlight.spend.data.SpendRepository;
import me.greenlight.spend.data.google.GooglePlacesApi;

public final class SpendDataModule_ProvideSpendRepositoryFactory implements Factory<SpendRepository> {
  private final SpendDataModule module;

  /**
   * Unmemoized in the component, so each get here calls SpendModule's schedulers method again.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * The four API providers are memoized in the component, so repeated repository builds receive
   * the same client objects.
   */
  private final Provider<RulesApi> rulesApiProvider;

  private final Provider<StoresApi> storesApiProvider;

  private final Provider<RewardsApi> rewardsApiProvider;

  private final Provider<GooglePlacesApi> googlePlacesApiProvider;

  public SpendDataModule_ProvideSpendRepositoryFactory(SpendDataModule module,
      Provider<SchedulersProvider> schedulersProvider, Provider<RulesApi> rulesApiProvider,
      Provider<StoresApi> storesApiProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    this.module = module;
    this.schedulersProvider = schedulersProvider;
    this.rulesApiProvider = rulesApiProvider;
    this.storesApiProvider = storesApiProvider;
    this.rewardsApiProvider = rewardsApiProvider;
    this.googlePlacesApiProvider = googlePlacesApiProvider;
  }

  /**
   * If any dependency's get throws, for example a null from an API module method, no repository is
   * built and the exception propagates.
   */
  @Override
  public SpendRepository get() {
    return provideSpendRepository(module, schedulersProvider.get(), rulesApiProvider.get(), storesApiProvider.get(), rewardsApiProvider.get(), googlePlacesApiProvider.get());
  }

  public static SpendDataModule_ProvideSpendRepositoryFactory create(SpendDataModule module,
      Provider<SchedulersProvider> schedulersProvider, Provider<RulesApi> rulesApiProvider,
      Provider<StoresApi> storesApiProvider, Provider<RewardsApi> rewardsApiProvider,
      Provider<GooglePlacesApi> googlePlacesApiProvider) {
    return new SpendDataModule_ProvideSpendRepositoryFactory(module, schedulersProvider, rulesApiProvider, storesApiProvider, rewardsApiProvider, googlePlacesApiProvider);
  }

  public static SpendRepository provideSpendRepository(SpendDataModule instance,
      SchedulersProvider schedulersProvider, RulesApi rulesApi, StoresApi storesApi,
      RewardsApi rewardsApi, GooglePlacesApi googlePlacesApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideSpendRepository(schedulersProvider, rulesApi, storesApi, rewardsApi, googlePlacesApi));
  }
}
