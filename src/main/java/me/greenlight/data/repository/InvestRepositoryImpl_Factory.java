/*
 * Builds InvestRepositoryImpl objects from three dependencies: an InvestApi, a ResourceProvider
 * and a MoveFundsRepository. get() reads the three Providers in that order and passes the values
 * to newInstance, which calls the constructor in the same parameter order. create only stores the
 * Providers.
 */
package me.greenlight.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.movemoney.v1.MoveFundsRepository;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.core.data.invest.InvestApi;

public final class InvestRepositoryImpl_Factory implements Factory<InvestRepositoryImpl> {
  private final Provider<InvestApi> apiProvider;

  /**
   * The field holds a Provider of ResourceProvider, so resourceProvider.get() yields the
   * ResourceProvider itself, not a resource.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MoveFundsRepository> moveFundsRepositoryProvider;

  public InvestRepositoryImpl_Factory(Provider<InvestApi> apiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
  }

  @Override
  public InvestRepositoryImpl get() {
    // The arguments follow constructor order: the API, then the resources, then the move-funds
    // repository.
    return newInstance(apiProvider.get(), resourceProvider.get(), moveFundsRepositoryProvider.get());
  }

  public static InvestRepositoryImpl_Factory create(Provider<InvestApi> apiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepository> moveFundsRepositoryProvider) {
    return new InvestRepositoryImpl_Factory(apiProvider, resourceProvider, moveFundsRepositoryProvider);
  }

  public static InvestRepositoryImpl newInstance(InvestApi api, ResourceProvider resourceProvider,
      MoveFundsRepository moveFundsRepository) {
    return new InvestRepositoryImpl(api, resourceProvider, moveFundsRepository);
  }
}
