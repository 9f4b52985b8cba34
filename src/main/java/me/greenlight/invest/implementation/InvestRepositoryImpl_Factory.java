/*
 * Builds InvestRepositoryImpl objects for dependency injection from four providers: an InvestApi,
 * a ResourceProvider, a move-funds repository and a move-money helper. The component hands the
 * providers to create, then calls get whenever a repository is needed. get resolves each provider
 * and passes the results to newInstance, which calls the constructor directly.
 */
package me.greenlight.invest.implementation;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.MoveMoneyHelperInterface;
import me.greenlight.invest.dependencies.repository.MoveFundsRepositoryInterface;
import me.greenlight.platform.arch.ResourceProvider;
import me.greenlight.platform.core.data.invest.InvestApi;

public final class InvestRepositoryImpl_Factory implements Factory<InvestRepositoryImpl> {
  /**
   * Providers are held rather than their values, so each dependency is resolved only when get
   * runs, not when the factory is built.
   */
  private final Provider<InvestApi> apiProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider;

  private final Provider<MoveMoneyHelperInterface> moveMoneyHelperProvider;

  public InvestRepositoryImpl_Factory(
      Provider<InvestApi> apiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperProvider) {
    this.apiProvider = apiProvider;
    this.resourceProvider = resourceProvider;
    this.moveFundsRepositoryProvider = moveFundsRepositoryProvider;
    this.moveMoneyHelperProvider = moveMoneyHelperProvider;
  }

  @Override
  public InvestRepositoryImpl get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order, and
    // every call builds a new repository object.
    return newInstance(
        apiProvider.get(),
        resourceProvider.get(),
        moveFundsRepositoryProvider.get(),
        moveMoneyHelperProvider.get());
  }

  public static InvestRepositoryImpl_Factory create(
      Provider<InvestApi> apiProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<MoveFundsRepositoryInterface> moveFundsRepositoryProvider,
      Provider<MoveMoneyHelperInterface> moveMoneyHelperProvider) {
    return new InvestRepositoryImpl_Factory(
        apiProvider, resourceProvider, moveFundsRepositoryProvider, moveMoneyHelperProvider);
  }

  /**
   * Lets code that already holds the four dependencies construct the repository without providers;
   * the argument order must match the InvestRepositoryImpl constructor.
   */
  public static InvestRepositoryImpl newInstance(
      InvestApi api,
      ResourceProvider resourceProvider,
      MoveFundsRepositoryInterface mfri,
      MoveMoneyHelperInterface mmhi) {
    return new InvestRepositoryImpl(api, resourceProvider, mfri, mmhi);
  }
}
