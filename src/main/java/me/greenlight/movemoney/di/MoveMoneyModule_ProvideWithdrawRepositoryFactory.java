/*
 * Assembles a WithdrawRepository from a WithdrawApi and a CoroutineDispatcher, the same types the
 * withdraw-API and dispatcher factories here produce. It passes both to
 * MoveMoneyModule.provideWithdrawRepository and rejects a null result.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import me.greenlight.movemoney.v2.withdraw.WithdrawRepository;
import me.greenlight.movemoney.v2.withdraw.data.WithdrawApi;

public final class MoveMoneyModule_ProvideWithdrawRepositoryFactory implements Factory<WithdrawRepository> {
  private final Provider<WithdrawApi> apiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MoveMoneyModule_ProvideWithdrawRepositoryFactory(Provider<WithdrawApi> apiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public WithdrawRepository get() {
    // Fetches the API before the dispatcher, and fetches both again on every call. This factory
    // therefore does not decide whether repositories are shared.
    return provideWithdrawRepository(apiProvider.get(), dispatcherProvider.get());
  }

  public static MoveMoneyModule_ProvideWithdrawRepositoryFactory create(
      Provider<WithdrawApi> apiProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MoveMoneyModule_ProvideWithdrawRepositoryFactory(apiProvider, dispatcherProvider);
  }

  /**
   * A null repository from the module ends in a NullPointerException instead of being passed on.
   */
  public static WithdrawRepository provideWithdrawRepository(WithdrawApi api,
      CoroutineDispatcher dispatcher) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideWithdrawRepository(api, dispatcher));
  }
}
