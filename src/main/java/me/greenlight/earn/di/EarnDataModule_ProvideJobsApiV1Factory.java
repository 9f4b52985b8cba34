/*
 * Supplies a JobsApiV1 by passing a Retrofit.Builder from its provider to
 * EarnDataModule.provideJobsApiV1 and then rejecting a null result.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.jobs.v1.JobsApiV1;

import retrofit2.Retrofit;

public final class EarnDataModule_ProvideJobsApiV1Factory implements Factory<JobsApiV1> {
  private final EarnDataModule module;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public EarnDataModule_ProvideJobsApiV1Factory(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public JobsApiV1 get() {
    // The builder is requested only when get() runs, not when the factory is created.
    return provideJobsApiV1(module, retrofitProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the graph. It stores the module and
   * provider without calling either.
   */
  public static EarnDataModule_ProvideJobsApiV1Factory create(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new EarnDataModule_ProvideJobsApiV1Factory(module, retrofitProvider);
  }

  public static JobsApiV1 provideJobsApiV1(EarnDataModule instance,
      Retrofit.Builder retrofitBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideJobsApiV1(retrofitBuilder));
  }
}
