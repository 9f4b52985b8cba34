package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.UserApi;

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
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineUserApi(baseUrl, retrofit));
  }
}
