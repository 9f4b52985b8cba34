package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.greenlight.api.next.data.api.AuthService;
import retrofit2.Retrofit;

public final class DataModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final DataModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public DataModule_ProvideAuthServiceFactory(DataModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    return provideAuthService(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static DataModule_ProvideAuthServiceFactory create(DataModule module, Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new DataModule_ProvideAuthServiceFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static AuthService provideAuthService(DataModule instance, String baseUrl, Retrofit.Builder retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthService(baseUrl, retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
