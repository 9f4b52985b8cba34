/*
 * Creates a WithdrawApi from a Retrofit through MoveMoneyModule.provideWithdrawApi. The
 * withdraw-repository factory in this package takes this API as its input.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.movemoney.v2.withdraw.data.WithdrawApi;

import retrofit2.Retrofit;

public final class MoveMoneyModule_ProvideWithdrawApiFactory implements Factory<WithdrawApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MoveMoneyModule_ProvideWithdrawApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WithdrawApi get() {
    return provideWithdrawApi(retrofitProvider.get());
  }

  public static MoveMoneyModule_ProvideWithdrawApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MoveMoneyModule_ProvideWithdrawApiFactory(retrofitProvider);
  }

  /**
   * A static entry point for callers that already hold a Retrofit and have no factory instance. A
   * null from the module becomes a NullPointerException.
   */
  public static WithdrawApi provideWithdrawApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideWithdrawApi(retrofit));
  }
}
