/*
 * Produces a RulesApi from a GiveDataModule and a Retrofit.Builder taken from a provider. get()
 * fetches the builder on each call and hands it to the static provideRulesApi, which delegates to
 * the module.
 */
package me.greenlight.give.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiveDataModule_ProvideRulesApiFactory implements Factory<RulesApi> {
  private final GiveDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public GiveDataModule_ProvideRulesApiFactory(GiveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    return provideRulesApi(module, retrofitProvider.get());
  }

  public static GiveDataModule_ProvideRulesApiFactory create(GiveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new GiveDataModule_ProvideRulesApiFactory(module, retrofitProvider);
  }

  public static RulesApi provideRulesApi(GiveDataModule instance, Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRulesApi(retrofit));
  }
}
