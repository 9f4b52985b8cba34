/*
 * Provides VendorsStatusApi through the Factory interface. get() resolves the base URL and
 * Retrofit.Builder providers and passes their values, with the stored ApiModule, to
 * provideVendorsStatusApi, which delegates to the module.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.vendor.status.VendorsStatusApi;

import retrofit2.Retrofit;

public final class ApiModule_ProvideVendorsStatusApiFactory implements Factory<VendorsStatusApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideVendorsStatusApiFactory(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VendorsStatusApi get() {
    return provideVendorsStatusApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory and reads neither provider.
   */
  public static ApiModule_ProvideVendorsStatusApiFactory create(ApiModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideVendorsStatusApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static VendorsStatusApi provideVendorsStatusApi(ApiModule module, String baseUrl,
      Retrofit.Builder retrofit) {
    // Throws NullPointerException instead of returning null if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideVendorsStatusApi(baseUrl, retrofit));
  }
}
