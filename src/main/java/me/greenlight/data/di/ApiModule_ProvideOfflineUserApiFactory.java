package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.UserApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideOfflineUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideOfflineUserApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideOfflineUserApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideOfflineUserApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideOfflineUserApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static UserApi provideOfflineUserApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideOfflineUserApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
