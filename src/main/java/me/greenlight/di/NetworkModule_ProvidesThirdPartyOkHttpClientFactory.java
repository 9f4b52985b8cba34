/*
 * Obtains a second OkHttpClient for Dagger by passing a Networking instance to
 * NetworkModule.providesThirdPartyOkHttpClient. Its inputs match those of
 * NetworkModule_ProvidesOkHttpClientFactory, so the two differ only in which module method builds
 * the client.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesThirdPartyOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The Networking this client is built from is chosen by whichever provider is passed to
   * create().
   */
  private final Provider<Networking> networkingProvider;

  public NetworkModule_ProvidesThirdPartyOkHttpClientFactory(NetworkModule module,
      Provider<Networking> networkingProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public OkHttpClient get() {
    // Resolves the Networking and asks the module anew on every call; no client is kept here.
    return providesThirdPartyOkHttpClient(module, networkingProvider.get());
  }

  public static NetworkModule_ProvidesThirdPartyOkHttpClientFactory create(NetworkModule module,
      Provider<Networking> networkingProvider) {
    return new NetworkModule_ProvidesThirdPartyOkHttpClientFactory(module, networkingProvider);
  }

  public static OkHttpClient providesThirdPartyOkHttpClient(NetworkModule module,
      Networking networking) {
    // checkNotNullFromProvides raises a NullPointerException if the module returns a null client.
    return Preconditions.checkNotNullFromProvides(module.providesThirdPartyOkHttpClient(networking));
  }
}
