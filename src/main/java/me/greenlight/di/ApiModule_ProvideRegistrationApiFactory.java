package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.user.registration.RegistrationApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideRegistrationApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideRegistrationApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideRegistrationApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideRegistrationApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static RegistrationApi provideRegistrationApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationApi(baseUrl, retrofit));
  }
}
