/*
 * Supplies RoundUpsSettingsApi instances to a dependency graph. get() pulls a base URL string and
 * a Retrofit.Builder from its two providers and passes them, with the stored module, to
 * ApiModule.provideRoundUpsSettingsApi. The static create and provide methods let callers build
 * the factory or run the provision step without an existing instance.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.ssg.save.roundups.data.roundups.RoundUpsSettingsApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRoundUpsSettingsApiFactory implements Factory<RoundUpsSettingsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideRoundUpsSettingsApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoundUpsSettingsApi get() {
    // No instance is cached here, so every get() call queries both providers again and rebuilds
    // the API through the module.
    return provideRoundUpsSettingsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideRoundUpsSettingsApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideRoundUpsSettingsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RoundUpsSettingsApi provideRoundUpsSettingsApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // API never reaches the graph.
    return Preconditions.checkNotNullFromProvides(module.provideRoundUpsSettingsApi(baseUrl, retrofit));
  }
}
