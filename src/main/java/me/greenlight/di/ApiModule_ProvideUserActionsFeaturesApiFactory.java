/*
 * Supplies UserActionsFeaturesApi on demand. When get() runs, it draws a base URL and a
 * Retrofit.Builder from providers and hands them, with the stored ApiModule, to the static
 * provideUserActionsFeaturesApi, which calls the module and checks its result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.actions.UserActionsFeaturesApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUserActionsFeaturesApiFactory implements Factory<UserActionsFeaturesApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  /**
   * Only stores its three arguments; provider lookups wait for get().
   */
  public ApiModule_ProvideUserActionsFeaturesApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActionsFeaturesApi get() {
    return provideUserActionsFeaturesApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideUserActionsFeaturesApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideUserActionsFeaturesApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static UserActionsFeaturesApi provideUserActionsFeaturesApi(ApiModule module,
      String baseUrl, Retrofit.Builder retrofit) {
    // checkNotNullFromProvides returns the module's value unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(module.provideUserActionsFeaturesApi(baseUrl, retrofit));
  }
}
