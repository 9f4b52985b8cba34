package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.contactlesscardupgrade.ContactlessCardUpgradeApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideContactlessCardUpgradeApiFactory implements Factory<ContactlessCardUpgradeApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideContactlessCardUpgradeApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactlessCardUpgradeApi get() {
    return provideContactlessCardUpgradeApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideContactlessCardUpgradeApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideContactlessCardUpgradeApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static ContactlessCardUpgradeApi provideContactlessCardUpgradeApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideContactlessCardUpgradeApi(baseUrl, retrofit));
  }
}
