package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.IdentityApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideIdentityApiFactory implements Factory<IdentityApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideIdentityApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public IdentityApi get() {
    return provideIdentityApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideIdentityApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideIdentityApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static IdentityApi provideIdentityApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideIdentityApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
