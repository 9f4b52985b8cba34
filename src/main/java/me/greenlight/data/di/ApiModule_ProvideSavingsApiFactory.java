package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.SavingsApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideSavingsApiFactory implements Factory<SavingsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideSavingsApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SavingsApi get() {
    return provideSavingsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideSavingsApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideSavingsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SavingsApi provideSavingsApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideSavingsApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
