/*
 * Creates EtfSearchUseCaseImpl objects from a schedulers provider and an invest repository
 * provider, and resolves both only when get() is called.
 */
package me.greenlight.app.refresh.invest.etfresearch;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.arch.core.SchedulersProvider;
import me.greenlight.data.repository.InvestRepository;

public final class EtfSearchUseCaseImpl_Factory implements Factory<EtfSearchUseCaseImpl> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InvestRepository> investRepositoryProvider;

  public EtfSearchUseCaseImpl_Factory(Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    this.schedulersProvider = schedulersProvider;
    this.investRepositoryProvider = investRepositoryProvider;
  }

  @Override
  public EtfSearchUseCaseImpl get() {
    // Resolves schedulers first and then the repository, and builds a new use case on every call;
    // the factory itself never keeps an instance.
    return newInstance(schedulersProvider.get(), investRepositoryProvider.get());
  }

  public static EtfSearchUseCaseImpl_Factory create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InvestRepository> investRepositoryProvider) {
    return new EtfSearchUseCaseImpl_Factory(schedulersProvider, investRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies; the arguments go to the constructor in the
   * same order, with no provider involved.
   */
  public static EtfSearchUseCaseImpl newInstance(SchedulersProvider schedulersProvider,
      InvestRepository investRepository) {
    return new EtfSearchUseCaseImpl(schedulersProvider, investRepository);
  }
}
