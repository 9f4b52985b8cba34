package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.account.management.AccountManagementApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAccountManagementRepositoryApiFactory implements Factory<AccountManagementApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideAccountManagementRepositoryApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountManagementApi get() {
    return provideAccountManagementRepositoryApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideAccountManagementRepositoryApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideAccountManagementRepositoryApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static AccountManagementApi provideAccountManagementRepositoryApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountManagementRepositoryApi(baseUrl, retrofit));
  }
}
