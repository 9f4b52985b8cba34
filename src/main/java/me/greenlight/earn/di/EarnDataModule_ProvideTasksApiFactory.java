/*
 * Supplies a TasksApi by passing a Retrofit.Builder from its provider to
 * EarnDataModule.provideTasksApi. get() and the static provideTasksApi share one path, which ends
 * in a null check.
 */
package me.greenlight.earn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.tasks.TasksApi;

import retrofit2.Retrofit;

public final class EarnDataModule_ProvideTasksApiFactory implements Factory<TasksApi> {
  private final EarnDataModule module;
  private final Provider<Retrofit.Builder> retrofitProvider;

  public EarnDataModule_ProvideTasksApiFactory(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksApi get() {
    // Resolving the builder here, not in the constructor, defers its creation until a TasksApi is
    // requested.
    return provideTasksApi(module, retrofitProvider.get());
  }

  public static EarnDataModule_ProvideTasksApiFactory create(EarnDataModule module,
      Provider<Retrofit.Builder> retrofitProvider) {
    return new EarnDataModule_ProvideTasksApiFactory(module, retrofitProvider);
  }

  public static TasksApi provideTasksApi(EarnDataModule instance,
      Retrofit.Builder retrofitBuilder) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTasksApi(retrofitBuilder));
  }
}
