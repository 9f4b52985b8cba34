/*
 * Creates EtfSearchViewModel objects from a schedulers provider and an EtfSearchUseCase provider;
 * get() resolves both and builds a fresh view model every time it is called.
 */
package me.greenlight.app.refresh.invest.etfresearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;

public final class EtfSearchViewModel_Factory implements Factory<EtfSearchViewModel> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<EtfSearchUseCase> useCaseProvider;

  public EtfSearchViewModel_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<EtfSearchUseCase> useCaseProvider) {
    this.schedulersProvider = schedulersProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public EtfSearchViewModel get() {
    // Schedulers are resolved before the use case, so if the first provider throws, the second is
    // never asked.
    return newInstance(schedulersProvider.get(), useCaseProvider.get());
  }

  public static EtfSearchViewModel_Factory create(Provider<SchedulersProvider> schedulersProvider,
      Provider<EtfSearchUseCase> useCaseProvider) {
    return new EtfSearchViewModel_Factory(schedulersProvider, useCaseProvider);
  }

  /**
   * Takes values that are already resolved, so callers can build the view model without wrapping
   * them in providers.
   */
  public static EtfSearchViewModel newInstance(SchedulersProvider schedulersProvider,
      EtfSearchUseCase esuc) {
    return new EtfSearchViewModel(schedulersProvider, esuc);
  }
}
