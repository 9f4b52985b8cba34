/*
 * Takes a DatadogInterceptor and passes it to NetworkModule.provideDatadogInterceptorIntoMap,
 * which yields a general okhttp3.Interceptor. The DatadogInterceptor comes from a Provider that is
 * read on each get(). The ProvideDatadogInterceptor factory in this package supplies that type by
 * calling the module with no arguments.
 */
package me.greenlight.di;

import com.datadog.android.okhttp.DatadogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDatadogInterceptorIntoMapFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  // Resolved lazily in get(), so building this factory does not create a DatadogInterceptor.
  private final Provider<DatadogInterceptor> datadogInterceptorProvider;

  public NetworkModule_ProvideDatadogInterceptorIntoMapFactory(NetworkModule module,
      Provider<DatadogInterceptor> datadogInterceptorProvider) {
    this.module = module;
    this.datadogInterceptorProvider = datadogInterceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideDatadogInterceptorIntoMap(module, datadogInterceptorProvider.get());
  }

  public static NetworkModule_ProvideDatadogInterceptorIntoMapFactory create(
      NetworkModule module, Provider<DatadogInterceptor> datadogInterceptorProvider) {
    return new NetworkModule_ProvideDatadogInterceptorIntoMapFactory(module, datadogInterceptorProvider);
  }

  public static Interceptor provideDatadogInterceptorIntoMap(NetworkModule instance,
      DatadogInterceptor datadogInterceptor) {
    // A null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogInterceptorIntoMap(datadogInterceptor));
  }
}
