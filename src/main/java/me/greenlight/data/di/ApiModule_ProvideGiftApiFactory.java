package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.GiftApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideGiftApiFactory implements Factory<GiftApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideGiftApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GiftApi get() {
    return provideGiftApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideGiftApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideGiftApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static GiftApi provideGiftApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideGiftApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
