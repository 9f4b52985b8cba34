/*
 * Obtains an OkHttpClient for Dagger from a Networking instance by calling
 * NetworkModule.providesOkHttpClient. get() resolves the Networking from its provider and
 * delegates to the static method, which applies the null check.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * Which Networking binding feeds this client, plain or configured, is set by the provider passed
   * to create().
   */
  private final Provider<Networking> networkingProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<Networking> networkingProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call resolves the Networking and asks the module again, so client reuse depends on
    // provider scoping.
    return providesOkHttpClient(module, networkingProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<Networking> networkingProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, networkingProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule module, Networking networking) {
    // A null client from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.providesOkHttpClient(networking));
  }
}
