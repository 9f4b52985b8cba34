/*
 * Supplies a SendMoneyRepository by passing the MoveMoneyApi to
 * MoveMoneyV2Module.provideSendMoneyRepository and checking the result for null.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v2.sendmoney.SendMoneyRepository;

public final class MoveMoneyV2Module_ProvideSendMoneyRepositoryFactory implements Factory<SendMoneyRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  public MoveMoneyV2Module_ProvideSendMoneyRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
  }

  @Override
  public SendMoneyRepository get() {
    // The API is taken from its provider each time. This factory caches neither the API nor the
    // repository.
    return provideSendMoneyRepository(fundsInApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideSendMoneyRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    return new MoveMoneyV2Module_ProvideSendMoneyRepositoryFactory(fundsInApiProvider);
  }

  /**
   * Static path that skips the provider. A null result from the module ends in a
   * NullPointerException.
   */
  public static SendMoneyRepository provideSendMoneyRepository(MoveMoneyApi fundsInApi) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideSendMoneyRepository(fundsInApi));
  }
}
