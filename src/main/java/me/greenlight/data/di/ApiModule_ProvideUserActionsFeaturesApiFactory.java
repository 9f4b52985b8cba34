package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.v2.UserActionsFeaturesApi;
import retrofit2.Retrofit;

public final class ApiModule_ProvideUserActionsFeaturesApiFactory implements Factory<UserActionsFeaturesApi> {
  private final ApiModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public ApiModule_ProvideUserActionsFeaturesApiFactory(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserActionsFeaturesApi get() {
    return provideUserActionsFeaturesApi(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static ApiModule_ProvideUserActionsFeaturesApiFactory create(ApiModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new ApiModule_ProvideUserActionsFeaturesApiFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static UserActionsFeaturesApi provideUserActionsFeaturesApi(ApiModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideUserActionsFeaturesApi(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
