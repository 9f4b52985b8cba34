package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.settings.parent.funding.autofunding.unified.preferences.AutoFundingPreferencesApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideAutoFundingPreferencesApiFactory implements Factory<AutoFundingPreferencesApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideAutoFundingPreferencesApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AutoFundingPreferencesApi get() {
    return provideAutoFundingPreferencesApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideAutoFundingPreferencesApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideAutoFundingPreferencesApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static AutoFundingPreferencesApi provideAutoFundingPreferencesApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAutoFundingPreferencesApi(baseUrl, retrofit));
  }
}
