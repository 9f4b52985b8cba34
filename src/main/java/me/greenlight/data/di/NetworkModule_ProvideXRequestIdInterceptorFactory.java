/*
 * Supplies the module's X-Request-Id Interceptor, calling the module method with no input on every
 * get().
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideXRequestIdInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideXRequestIdInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideXRequestIdInterceptor(module);
  }

  public static NetworkModule_ProvideXRequestIdInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ProvideXRequestIdInterceptorFactory(module);
  }

  public static Interceptor provideXRequestIdInterceptor(NetworkModule instance) {
    // A null interceptor from the module is replaced by a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideXRequestIdInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
