/*
 * Supplies a RequestMoneyRepository built by MoveMoneyV2Module from the MoveMoneyApi. The factory
 * holds only the API provider, never a repository.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v3.requestmoney.RequestMoneyRepository;

public final class MoveMoneyV2Module_ProvideRequestMoneyRepositoryFactory implements Factory<RequestMoneyRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  public MoveMoneyV2Module_ProvideRequestMoneyRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
  }

  @Override
  public RequestMoneyRepository get() {
    // Every call fetches the API and asks the module again, so repeated calls need not return the
    // same repository.
    return provideRequestMoneyRepository(fundsInApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideRequestMoneyRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    return new MoveMoneyV2Module_ProvideRequestMoneyRepositoryFactory(fundsInApiProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException.
   */
  public static RequestMoneyRepository provideRequestMoneyRepository(MoveMoneyApi fundsInApi) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideRequestMoneyRepository(fundsInApi));
  }
}
