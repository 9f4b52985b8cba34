/*
 * Wraps the MoveMoneyApi in a MoveMoneyRepository through
 * MoveMoneyV2Module.provideMoveMoneyRepository. Like the request-money, request-review, scan-QR
 * and send-money factories here, its only input is that API.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v2.movemoney.MoveMoneyRepository;

public final class MoveMoneyV2Module_ProvideMoveMoneyRepositoryFactory implements Factory<MoveMoneyRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  public MoveMoneyV2Module_ProvideMoveMoneyRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
  }

  @Override
  public MoveMoneyRepository get() {
    // Asks the provider for the API and the module for the repository on each call. A null
    // repository throws a NullPointerException.
    return provideMoveMoneyRepository(fundsInApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideMoveMoneyRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    return new MoveMoneyV2Module_ProvideMoveMoneyRepositoryFactory(fundsInApiProvider);
  }

  public static MoveMoneyRepository provideMoveMoneyRepository(MoveMoneyApi fundsInApi) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideMoveMoneyRepository(fundsInApi));
  }
}
