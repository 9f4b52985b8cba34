package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.p2p.PeerToPeerApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvidePeerToPeerApiFactory implements Factory<PeerToPeerApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvidePeerToPeerApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeerToPeerApi get() {
    return providePeerToPeerApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvidePeerToPeerApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvidePeerToPeerApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static PeerToPeerApi providePeerToPeerApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePeerToPeerApi(baseUrl, retrofit));
  }
}
