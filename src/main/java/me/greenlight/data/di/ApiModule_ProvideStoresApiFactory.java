package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.StoresApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideStoresApiFactory implements Factory<StoresApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideStoresApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoresApi get() {
    return provideStoresApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideStoresApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideStoresApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static StoresApi provideStoresApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideStoresApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
