/*
 * Supplies an OkHttpClient that the module's offline-client method builds from a Dispatcher and a
 * Cache. Both are taken from their providers each time get() runs. The static method forwards them
 * to the module and rejects a null client.
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOfflineOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * get() asks this provider on every call, so whether successive clients share one Dispatcher
   * depends on what it returns.
   */
  private final Provider<Dispatcher> dispatcherProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvideOfflineOkHttpClientFactory(NetworkModule module,
      Provider<Dispatcher> dispatcherProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The Dispatcher is resolved before the Cache because arguments are evaluated left to right.
    return provideOfflineOkHttpClient(module, dispatcherProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvideOfflineOkHttpClientFactory create(NetworkModule module,
      Provider<Dispatcher> dispatcherProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvideOfflineOkHttpClientFactory(module, dispatcherProvider, cacheProvider);
  }

  public static OkHttpClient provideOfflineOkHttpClient(NetworkModule instance,
      Dispatcher dispatcher, Cache cache) {
    // A null client raises a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideOfflineOkHttpClient(dispatcher, cache), "Cannot return null from a non-@Nullable @Provides method");
  }
}
