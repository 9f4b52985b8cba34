/*
 * Builds a StoreSearchViewModel from a spend repository and a schedulers provider. get() draws
 * both values from their providers on every call and passes them to newInstance, so each call
 * yields a new view model. newInstance can also be called directly with ready-made values.
 */
package me.greenlight.spend.ui.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.spend.data.SpendRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreSearchViewModel_Factory implements Factory<StoreSearchViewModel> {
  private final Provider<SpendRepository> spendRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public StoreSearchViewModel_Factory(Provider<SpendRepository> spendRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.spendRepositoryProvider = spendRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public StoreSearchViewModel get() {
    // The repository is fetched before the schedulers, matching the constructor's parameter order.
    return newInstance(spendRepositoryProvider.get(), schedulersProvider.get());
  }

  public static StoreSearchViewModel_Factory create(
      Provider<SpendRepository> spendRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new StoreSearchViewModel_Factory(spendRepositoryProvider, schedulersProvider);
  }

  public static StoreSearchViewModel newInstance(SpendRepository spendRepository,
      SchedulersProvider schedulers) {
    return new StoreSearchViewModel(spendRepository, schedulers);
  }
}
