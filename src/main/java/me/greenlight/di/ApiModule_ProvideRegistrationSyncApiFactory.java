package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.sync.SyncApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRegistrationSyncApiFactory implements Factory<SyncApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideRegistrationSyncApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SyncApi get() {
    return provideRegistrationSyncApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideRegistrationSyncApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideRegistrationSyncApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static SyncApi provideRegistrationSyncApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSyncApi(baseUrl, retrofit));
  }
}
