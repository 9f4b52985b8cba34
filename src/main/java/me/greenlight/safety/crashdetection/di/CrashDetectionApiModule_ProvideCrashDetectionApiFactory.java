package me.greenlight.safety.crashdetection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.safety.crashdetection.data.model.CrashDetectionApi;
import me.greenlight.safety.crashdetection.data.model.CrashDetectionApiService;

public final class CrashDetectionApiModule_ProvideCrashDetectionApiFactory implements Factory<CrashDetectionApi> {
  private final Provider<CrashDetectionApiService> serviceProvider;

  public CrashDetectionApiModule_ProvideCrashDetectionApiFactory(Provider<CrashDetectionApiService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CrashDetectionApi get() {
    return provideCrashDetectionApi(serviceProvider.get());
  }

  public static CrashDetectionApiModule_ProvideCrashDetectionApiFactory create(Provider<CrashDetectionApiService> serviceProvider) {
    return new CrashDetectionApiModule_ProvideCrashDetectionApiFactory(serviceProvider);
  }

  public static CrashDetectionApi provideCrashDetectionApi(CrashDetectionApiService service) {
    return Preconditions.checkNotNullFromProvides(CrashDetectionApiModule.INSTANCE.provideCrashDetectionApi(service));
  }
}
