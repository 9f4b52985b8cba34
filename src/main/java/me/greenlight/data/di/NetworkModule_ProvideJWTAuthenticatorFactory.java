/*
 * Supplies an OkHttp Authenticator that the module builds from an auth URL string, a GsonBuilder
 * and a CredentialsStorage. get() draws all three from their providers. The static method passes
 * them to the module and rejects a null result. It takes the same inputs as the JWT interceptor
 * factory in this package, differing only in the module method it calls and the type it returns.
 */
package me.greenlight.data.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.data.auth.CredentialsStorage;

import okhttp3.Authenticator;

public final class NetworkModule_ProvideJWTAuthenticatorFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  /**
   * Supplies the auth URL as a plain String; it is resolved only when get() runs, not when the
   * factory is built.
   */
  private final Provider<String> authUrlProvider;

  private final Provider<GsonBuilder> gsonProvider;

  private final Provider<CredentialsStorage> credentialsStorageProvider;

  public NetworkModule_ProvideJWTAuthenticatorFactory(NetworkModule module,
      Provider<String> authUrlProvider, Provider<GsonBuilder> gsonProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    this.module = module;
    this.authUrlProvider = authUrlProvider;
    this.gsonProvider = gsonProvider;
    this.credentialsStorageProvider = credentialsStorageProvider;
  }

  @Override
  public Authenticator get() {
    // Arguments are evaluated left to right: URL, then Gson builder, then credentials storage.
    // Each get() repeats all three lookups and builds a new authenticator.
    return provideJWTAuthenticator(module, authUrlProvider.get(), gsonProvider.get(), credentialsStorageProvider.get());
  }

  public static NetworkModule_ProvideJWTAuthenticatorFactory create(NetworkModule module,
      Provider<String> authUrlProvider, Provider<GsonBuilder> gsonProvider,
      Provider<CredentialsStorage> credentialsStorageProvider) {
    return new NetworkModule_ProvideJWTAuthenticatorFactory(module, authUrlProvider, gsonProvider, credentialsStorageProvider);
  }

  public static Authenticator provideJWTAuthenticator(NetworkModule instance, String authUrl,
      GsonBuilder gson, CredentialsStorage credentialsStorage) {
    // A null authenticator from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideJWTAuthenticator(authUrl, gson, credentialsStorage), "Cannot return null from a non-@Nullable @Provides method");
  }
}
