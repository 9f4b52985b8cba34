/*
 * Supplies Datadog's OkHttp DatadogInterceptor by calling
 * NetworkModule.provideDatadogInterceptor() with no inputs. The ProvideDatadogInterceptorIntoMap
 * and ProvideOfflineOkHttpClient factories in this package take this same type as a dependency.
 */
package me.greenlight.di;

import com.datadog.android.okhttp.DatadogInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideDatadogInterceptorFactory implements Factory<DatadogInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideDatadogInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public DatadogInterceptor get() {
    return provideDatadogInterceptor(module);
  }

  public static NetworkModule_ProvideDatadogInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideDatadogInterceptorFactory(module);
  }

  public static DatadogInterceptor provideDatadogInterceptor(NetworkModule instance) {
    // Rejects a null interceptor with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDatadogInterceptor());
  }
}
