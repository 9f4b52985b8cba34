/*
 * Supplies the module's local-datetime request Interceptor. The module method takes no input and
 * is called afresh on each get().
 */
package me.greenlight.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  public NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideLocalDatetimeRequestInterceptor(module);
  }

  public static NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLocalDatetimeRequestInterceptorFactory(module);
  }

  public static Interceptor provideLocalDatetimeRequestInterceptor(NetworkModule instance) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // rather than letting a null interceptor through.
    return Preconditions.checkNotNull(instance.provideLocalDatetimeRequestInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
