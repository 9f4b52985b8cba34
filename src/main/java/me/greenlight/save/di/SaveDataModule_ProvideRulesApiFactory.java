/*
 * Supplies the RulesApi by handing SaveDataModule a Retrofit.Builder taken from the injected
 * provider on each get(), with a null result turned into a NullPointerException.
 */
package me.greenlight.save.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.rules.RulesApi;

import retrofit2.Retrofit;

public final class SaveDataModule_ProvideRulesApiFactory implements Factory<RulesApi> {
  private final SaveDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public SaveDataModule_ProvideRulesApiFactory(SaveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RulesApi get() {
    return provideRulesApi(module, retrofitProvider.get());
  }

  public static SaveDataModule_ProvideRulesApiFactory create(SaveDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new SaveDataModule_ProvideRulesApiFactory(module, retrofitProvider);
  }

  /**
   * Static form used by get(); it lets a caller holding a module and a builder obtain the API
   * without a provider.
   */
  public static RulesApi provideRulesApi(SaveDataModule instance, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRulesApi(retrofit));
  }
}
