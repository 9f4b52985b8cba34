/*
 * Builds a JobsApiV1 by handing a base URL and a Retrofit.Builder, each taken from its provider,
 * to ApiModule.provideJobsApiV1. The factory keeps no result, so every get() repeats both lookups
 * and the module call. A null result from the module is turned into an exception.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.jobs.v1.JobsApiV1;

import retrofit2.Retrofit;

public final class ApiModule_ProvideJobsApiV1Factory implements Factory<JobsApiV1> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideJobsApiV1Factory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JobsApiV1 get() {
    // Fresh values from both providers are used on every call; nothing from an earlier call is
    // kept.
    return provideJobsApiV1(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideJobsApiV1Factory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideJobsApiV1Factory(module, baseUrlProvider, retrofitProvider);
  }

  public static JobsApiV1 provideJobsApiV1(ApiModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    // checkNotNullFromProvides throws if provideJobsApiV1 returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideJobsApiV1(baseUrl, retrofit));
  }
}
