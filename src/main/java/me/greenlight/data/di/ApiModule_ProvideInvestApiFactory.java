package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.InvestApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideInvestApiFactory implements Factory<InvestApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideInvestApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InvestApi get() {
    return provideInvestApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideInvestApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideInvestApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static InvestApi provideInvestApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideInvestApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
