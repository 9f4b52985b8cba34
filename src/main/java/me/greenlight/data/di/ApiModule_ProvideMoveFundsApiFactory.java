package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v2.MoveFundsApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideMoveFundsApiFactory implements Factory<MoveFundsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideMoveFundsApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MoveFundsApi get() {
    return provideMoveFundsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideMoveFundsApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideMoveFundsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static MoveFundsApi provideMoveFundsApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideMoveFundsApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
