/*
 * Creates the RulesApi from a Retrofit through MoveMoneyModule.provideRulesApi and throws if the
 * module returns null.
 */
package me.greenlight.movemoney.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

public final class MoveMoneyModule_ProvideRulesApiFactory implements Factory<RulesApi> {
  private final Provider<Retrofit> retrofitProvider;

  public MoveMoneyModule_ProvideRulesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    // The Retrofit is pulled from its provider on each call, so this factory holds nothing but
    // that provider.
    return provideRulesApi(retrofitProvider.get());
  }

  public static MoveMoneyModule_ProvideRulesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new MoveMoneyModule_ProvideRulesApiFactory(retrofitProvider);
  }

  public static RulesApi provideRulesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(MoveMoneyModule.INSTANCE.provideRulesApi(retrofit));
  }
}
