package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.personalization.PersonalizationApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePersonalizationApiFactory implements Factory<PersonalizationApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidePersonalizationApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonalizationApi get() {
    return providePersonalizationApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidePersonalizationApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidePersonalizationApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static PersonalizationApi providePersonalizationApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonalizationApi(baseUrl, retrofit));
  }
}
