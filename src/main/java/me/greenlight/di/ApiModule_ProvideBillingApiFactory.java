package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.billing.BillingApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideBillingApiFactory implements Factory<BillingApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideBillingApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingApi get() {
    return provideBillingApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideBillingApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideBillingApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static BillingApi provideBillingApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideBillingApi(baseUrl, retrofit));
  }
}
