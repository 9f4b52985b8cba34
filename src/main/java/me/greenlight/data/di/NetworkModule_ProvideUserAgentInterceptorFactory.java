/*
 * Supplies an OkHttp Interceptor that the module builds from an Android Context. get() fetches the
 * Context from its provider on every call. The static method passes it on and turns a null result
 * into a NullPointerException.
 */
package me.greenlight.data.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideUserAgentInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Supplies the Android Context; it is resolved lazily, at each get(), rather than stored as a
   * value.
   */
  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideUserAgentInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // The interceptor is built from whatever Context the provider returns at call time.
    return provideUserAgentInterceptor(module, contextProvider.get());
  }

  public static NetworkModule_ProvideUserAgentInterceptorFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideUserAgentInterceptorFactory(module, contextProvider);
  }

  public static Interceptor provideUserAgentInterceptor(NetworkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideUserAgentInterceptor(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
