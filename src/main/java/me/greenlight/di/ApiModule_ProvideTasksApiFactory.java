/*
 * Builds a TasksApi each time get() is invoked. It reads a base URL and a Retrofit.Builder from
 * two providers and delegates construction to the stored ApiModule through the static
 * provideTasksApi.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.tasks.TasksApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideTasksApiFactory implements Factory<TasksApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideTasksApiFactory(ApiModule module, Provider<String> baseUrlProvider,
      Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TasksApi get() {
    return provideTasksApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  /**
   * Returns a new factory wrapping the arguments. Neither provider is touched until get() is
   * called.
   */
  public static ApiModule_ProvideTasksApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideTasksApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static TasksApi provideTasksApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // The module's result passes through a non-null check that throws NullPointerException on
    // null.
    return Preconditions.checkNotNullFromProvides(module.provideTasksApi(baseUrl, retrofit));
  }
}
