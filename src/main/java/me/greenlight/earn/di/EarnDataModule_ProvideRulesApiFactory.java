/*
 * Supplies a RulesApi by giving EarnDataModule.provideRulesApi a Retrofit.Builder from its
 * provider and rejecting a null result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

public final class EarnDataModule_ProvideRulesApiFactory implements Factory<RulesApi> {
  private final EarnDataModule module;
  private final Provider<Retrofit.Builder> retrofitProvider;

  public EarnDataModule_ProvideRulesApiFactory(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    // The builder is fetched from its provider at each get(), and this factory stores no RulesApi
    // of its own.
    return provideRulesApi(module, retrofitProvider.get());
  }

  public static EarnDataModule_ProvideRulesApiFactory create(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new EarnDataModule_ProvideRulesApiFactory(module, retrofitProvider);
  }

  public static RulesApi provideRulesApi(EarnDataModule instance,
      Retrofit.Builder retrofitBuilder) {
    // Static so that code can call the module method directly with a builder already in hand.
    // checkNotNullFromProvides throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesApi(retrofitBuilder));
  }
}
