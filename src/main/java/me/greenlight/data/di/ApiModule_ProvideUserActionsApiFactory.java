package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v1.UserActionsApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideUserActionsApiFactory implements Factory<UserActionsApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideUserActionsApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActionsApi get() {
    return provideUserActionsApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideUserActionsApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideUserActionsApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static UserActionsApi provideUserActionsApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideUserActionsApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
