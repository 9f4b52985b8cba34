package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.WalletApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideWalletApiFactory implements Factory<WalletApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideWalletApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WalletApi get() {
    return provideWalletApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideWalletApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideWalletApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static WalletApi provideWalletApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideWalletApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
