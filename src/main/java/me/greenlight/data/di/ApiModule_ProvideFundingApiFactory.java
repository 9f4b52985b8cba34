package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.FundingApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideFundingApiFactory implements Factory<FundingApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideFundingApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FundingApi get() {
    return provideFundingApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideFundingApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideFundingApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static FundingApi provideFundingApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideFundingApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
