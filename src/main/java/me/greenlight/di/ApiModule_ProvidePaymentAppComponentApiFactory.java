package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.card.PaymentAppComponentApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePaymentAppComponentApiFactory implements Factory<PaymentAppComponentApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidePaymentAppComponentApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PaymentAppComponentApi get() {
    return providePaymentAppComponentApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidePaymentAppComponentApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidePaymentAppComponentApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static PaymentAppComponentApi providePaymentAppComponentApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePaymentAppComponentApi(baseUrl, retrofit));
  }
}
