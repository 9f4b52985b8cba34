package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.FeatureToggleApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideFeatureToggleApiFactory implements Factory<FeatureToggleApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideFeatureToggleApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureToggleApi get() {
    return provideFeatureToggleApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideFeatureToggleApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideFeatureToggleApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static FeatureToggleApi provideFeatureToggleApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideFeatureToggleApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
