/*
 * Supplies an OkHttp Interceptor that the module builds from an auth URL, a GsonBuilder and a
 * CredentialsStorage. get() pulls the three values from their providers on every call. The static
 * provideJWTInterceptor hands them to the module and throws a NullPointerException if the module
 * returns null. The static method can also be called directly when the three values are already at
 * hand.
 */
package me.greenlight.data.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.data.auth.CredentialsStorage;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideJWTInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  private final Provider<String> authUrlProvider;

  private final Provider<GsonBuilder> gsonProvider;

  /**
   * Supplies the CredentialsStorage handed to the module; it is resolved only when get() runs, not
   * at construction.
   */
  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public NetworkModule_ProvideJWTInterceptorFactory(NetworkModule module,
      Provider<String> authUrlProvider, Provider<GsonBuilder> gsonProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.module = module;
    this.authUrlProvider = authUrlProvider;
    this.gsonProvider = gsonProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public Interceptor get() {
    // Nothing is cached, so each call yields whatever interceptor the module builds from the
    // values resolved at that moment.
    return provideJWTInterceptor(module, authUrlProvider.get(), gsonProvider.get(), credentialsStorageProvider.get());
  }

  public static NetworkModule_ProvideJWTInterceptorFactory create(NetworkModule module,
      Provider<String> authUrlProvider, Provider<GsonBuilder> gsonProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new NetworkModule_ProvideJWTInterceptorFactory(module, authUrlProvider, gsonProvider, credentialsStorageProvider);
  }

  public static Interceptor provideJWTInterceptor(NetworkModule instance, String authUrl,
      GsonBuilder gson, CredentialsStorage credentialsStorage) {
    return Preconditions.checkNotNull(instance.provideJWTInterceptor(authUrl, gson, credentialsStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
