/*
 * Builds the rules API client. get pulls a Retrofit.Builder from the provider and passes it, with
 * the module, to the static method. That method calls SpendDataModule and rejects a null client
 * with NullPointerException. Results are cached by the component, not here.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

public final class SpendDataModule_ProvideRulesApiFactory implements Factory<RulesApi> {
  private final SpendDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SpendDataModule_ProvideRulesApiFactory(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    return provideRulesApi(module, retrofitProvider.get());
  }

  public static SpendDataModule_ProvideRulesApiFactory create(SpendDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SpendDataModule_ProvideRulesApiFactory(module, retrofitProvider);
  }

  /**
   * The same builder object reaches every API method in the component, so this call sees whatever
   * earlier calls set on it.
   */
  public static RulesApi provideRulesApi(SpendDataModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRulesApi(retrofit));
  }
}
