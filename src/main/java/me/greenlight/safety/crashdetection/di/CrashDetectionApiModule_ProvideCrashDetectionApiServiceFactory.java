package me.greenlight.safety.crashdetection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.crashdetection.data.model.CrashDetectionApiService;

import retrofit2.Retrofit;

public final class CrashDetectionApiModule_ProvideCrashDetectionApiServiceFactory implements Factory<CrashDetectionApiService> {
  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public CrashDetectionApiModule_ProvideCrashDetectionApiServiceFactory(Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CrashDetectionApiService get() {
    return provideCrashDetectionApiService(baseUrlProvider.get(), retrofitProvider.get());
  }

  public static CrashDetectionApiModule_ProvideCrashDetectionApiServiceFactory create(Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new CrashDetectionApiModule_ProvideCrashDetectionApiServiceFactory(baseUrlProvider, retrofitProvider);
  }

  public static CrashDetectionApiService provideCrashDetectionApiService(String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(CrashDetectionApiModule.INSTANCE.provideCrashDetectionApiService(baseUrl, retrofit));
  }
}
