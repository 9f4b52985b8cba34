/*
 * Supplies the AuthService by passing a base URL string and a Retrofit.Builder, both resolved from
 * providers on each get(), to the provideAuthService method of the stored DataModule instance. The
 * static helper makes the same call with explicit arguments and rejects a null result.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.core.data.auth.AuthService;

import retrofit2.Retrofit;

public final class DataModule_ProvideAuthServiceFactory implements Factory<AuthService> {
  private final DataModule module;

  private final Provider<String> baseUrlProvider;

  private final Provider<Retrofit.Builder> retrofitProvider;

  public DataModule_ProvideAuthServiceFactory(DataModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    this.module = module;
    this.baseUrlProvider = baseUrlProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthService get() {
    // The base URL is read before the builder, matching the module method's parameter order.
    return provideAuthService(module, baseUrlProvider.get(), retrofitProvider.get());
  }

  public static DataModule_ProvideAuthServiceFactory create(DataModule module,
      Provider<String> baseUrlProvider, Provider<Retrofit.Builder> retrofitProvider) {
    return new DataModule_ProvideAuthServiceFactory(module, baseUrlProvider, retrofitProvider);
  }

  public static AuthService provideAuthService(DataModule instance, String baseUrl,
      Retrofit.Builder retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthService(baseUrl, retrofit));
  }
}
