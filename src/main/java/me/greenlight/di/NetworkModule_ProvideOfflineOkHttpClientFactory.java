/*
 * Builds an OkHttpClient from a Networking object and a DatadogInterceptor through
 * NetworkModule.provideOfflineOkHttpClient. Both dependencies are resolved in get(), and since
 * nothing is cached here, each call reaches the module again. The DatadogInterceptor type is also
 * the output of the ProvideDatadogInterceptor factory in this package.
 */
package me.greenlight.di;

import com.datadog.android.okhttp.DatadogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideOfflineOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Networking> networkingProvider;

  private final Provider<DatadogInterceptor> datadogInterceptorProvider;

  public NetworkModule_ProvideOfflineOkHttpClientFactory(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider) {
    this.module = module;
    this.networkingProvider = networkingProvider;
    this.datadogInterceptorProvider = datadogInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the Networking provider is read before the
    // Datadog one, and both must succeed before the module runs.
    return provideOfflineOkHttpClient(module, networkingProvider.get(), datadogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOfflineOkHttpClientFactory create(NetworkModule module,
      Provider<Networking> networkingProvider,
      Provider<DatadogInterceptor> datadogInterceptorProvider) {
    return new NetworkModule_ProvideOfflineOkHttpClientFactory(module, networkingProvider, datadogInterceptorProvider);
  }

  public static OkHttpClient provideOfflineOkHttpClient(NetworkModule instance,
      Networking networking, DatadogInterceptor datadogInterceptor) {
    // A null client from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOfflineOkHttpClient(networking, datadogInterceptor));
  }
}
