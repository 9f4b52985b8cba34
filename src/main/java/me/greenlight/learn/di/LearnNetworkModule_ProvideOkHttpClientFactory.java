/*
 * Builds the OkHttpClient from a LearnNetworkModule and a Networking value. get first pulls
 * Networking from the held Provider, then passes it to the static provideOkHttpClient, which lets
 * the module build the client. Nothing is cached here, so each get call fetches Networking and
 * asks the module again.
 */
package me.greenlight.learn.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import okhttp3.OkHttpClient;

public final class LearnNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final LearnNetworkModule module;

  private final Provider<Networking> networkProvider;

  public LearnNetworkModule_ProvideOkHttpClientFactory(LearnNetworkModule module,
      Provider<Networking> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module, networkProvider.get());
  }

  public static LearnNetworkModule_ProvideOkHttpClientFactory create(LearnNetworkModule module,
      Provider<Networking> networkProvider) {
    return new LearnNetworkModule_ProvideOkHttpClientFactory(module, networkProvider);
  }

  public static OkHttpClient provideOkHttpClient(LearnNetworkModule instance,
      Networking network) {
    // A null client from the module is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(network));
  }
}
