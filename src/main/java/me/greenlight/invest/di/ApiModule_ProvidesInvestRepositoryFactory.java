/*
 * Builds an InvestRepositoryInterface for injection by asking ApiModule's providesInvestRepository
 * for it with four dependencies. Callers build the factory with create, passing the module
 * instance and one Provider per dependency. Every get() then resolves each Provider and hands the
 * results, in constructor order, to the static providesInvestRepository. That static method also
 * serves callers that already hold the dependencies. A null result from the module is rejected
 * there rather than passed on.
 */
package me.greenlight.invest.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.repository.InvestRepositoryInterface;
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.core.data.invest.InvestApi;

public final class ApiModule_ProvidesInvestRepositoryFactory implements Factory<InvestRepositoryInterface> {
  /**
   * The module is held as an object, unlike the InterfaceModule factories, so
   * providesInvestRepository runs on whatever ApiModule instance create received.
   */
  private final ApiModule module;

  private final Provider<InvestApi> apiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider;

  private final Provider<MoveMoneyHelperInterface> moveMoneyHelperProvider;

  public ApiModule_ProvidesInvestRepositoryFactory(ApiModule module,
      Provider<InvestApi> apiProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.moveMoneyHelperProvider = moveMoneyHelperProvider;
  }

  @Override
  public InvestRepositoryInterface get() {
    // Each call resolves all four Providers afresh, left to right, so any scoping or caching comes
    // from those Providers or the module, not from this factory.
    return providesInvestRepository(module, apiProvider.get(), resourceProvider.get(),
        moveFundsRepositoryProvider.get(), moveMoneyHelperProvider.get());
  }

  public static ApiModule_ProvidesInvestRepositoryFactory create(ApiModule module,
      Provider<InvestApi> apiProvider, Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperProvider) {
    return new ApiModule_ProvidesInvestRepositoryFactory(module, apiProvider, resourceProvider, moveFundsRepositoryProvider, moveMoneyHelperProvider);
  }

  public static InvestRepositoryInterface providesInvestRepository(ApiModule instance,
      InvestApi api, ResourceProvider resourceProvider,
      MoveFundsRepositoryInterface moveFundsRepository, MoveMoneyHelperInterface moveMoneyHelper) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // repository handed on is never null.
    return Preconditions.checkNotNullFromProvides(
        instance.providesInvestRepository(api, resourceProvider, moveFundsRepository, moveMoneyHelper));
  }
}
