package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.p2p.p2pfamily.p2pfamilyapi.P2PFamilyApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideP2pFamilyApiFactory implements Factory<P2PFamilyApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideP2pFamilyApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PFamilyApi get() {
    return provideP2pFamilyApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideP2pFamilyApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideP2pFamilyApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static P2PFamilyApi provideP2pFamilyApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideP2pFamilyApi(baseUrl, retrofit));
  }
}
