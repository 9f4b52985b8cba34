/*
 * Supplies a TransferMoneyRepository to the dependency graph. It pulls a MoveMoneyApi from the
 * stored provider and hands it to the provides method on MoveMoneyV2Module's shared INSTANCE. The
 * static provideTransferMoneyRepository also lets a caller skip the provider and pass an API value
 * directly.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.data.MoveMoneyApi;
import me.greenlight.movemoney.v3.transfer.TransferMoneyRepository;

public final class MoveMoneyV2Module_ProvideTransferMoneyRepositoryFactory implements Factory<TransferMoneyRepository> {
  private final Provider<MoveMoneyApi> fundsInApiProvider;

  public MoveMoneyV2Module_ProvideTransferMoneyRepositoryFactory(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    this.fundsInApiProvider = fundsInApiProvider;
  }

  @Override
  public TransferMoneyRepository get() {
    // The provider is queried on every call, so whether two repositories share one API object
    // depends on how that provider is scoped.
    return provideTransferMoneyRepository(fundsInApiProvider.get());
  }

  public static MoveMoneyV2Module_ProvideTransferMoneyRepositoryFactory create(
      Provider<MoveMoneyApi> fundsInApiProvider) {
    return new MoveMoneyV2Module_ProvideTransferMoneyRepositoryFactory(fundsInApiProvider);
  }

  public static TransferMoneyRepository provideTransferMoneyRepository(MoveMoneyApi fundsInApi) {
    // checkNotNullFromProvides throws if the module method returns null, so callers of either
    // entry point never receive a null repository.
    return Preconditions.checkNotNullFromProvides(MoveMoneyV2Module.INSTANCE.provideTransferMoneyRepository(fundsInApi));
  }
}
