package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v2.DashboardApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideDashboardApiFactory implements Factory<DashboardApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideDashboardApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DashboardApi get() {
    return provideDashboardApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideDashboardApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideDashboardApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static DashboardApi provideDashboardApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideDashboardApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
