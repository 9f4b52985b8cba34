package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v2.ExtoleApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideExtoleApiFactory implements Factory<ExtoleApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideExtoleApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ExtoleApi get() {
    return provideExtoleApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideExtoleApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideExtoleApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static ExtoleApi provideExtoleApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideExtoleApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
