/*
 * Creates an OkHttp Interceptor from an AnonymousIdProvider through
 * NetworkModule.provideAnonymousIdInterceptor. The provider argument is resolved on each get(), so
 * every interceptor built is paired with whatever AnonymousIdProvider the injected Provider
 * returns at that moment.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.refresh.AnonymousIdProvider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideAnonymousIdInterceptorFactory implements Factory<Interceptor> {
  private final NetworkModule module;

  // Source of the AnonymousIdProvider handed to the module; it is not read until get() is called.
  private final Provider<AnonymousIdProvider> anonymousIdProvider;

  public NetworkModule_ProvideAnonymousIdInterceptorFactory(NetworkModule module,
      Provider<AnonymousIdProvider> anonymousIdProvider) {
    this.module = module;
    this.anonymousIdProvider = anonymousIdProvider;
  }

  @Override
  public Interceptor get() {
    return provideAnonymousIdInterceptor(module, anonymousIdProvider.get());
  }

  public static NetworkModule_ProvideAnonymousIdInterceptorFactory create(NetworkModule module,
      Provider<AnonymousIdProvider> anonymousIdProvider) {
    return new NetworkModule_ProvideAnonymousIdInterceptorFactory(module, anonymousIdProvider);
  }

  public static Interceptor provideAnonymousIdInterceptor(NetworkModule instance,
      AnonymousIdProvider anonymousIdProvider) {
    // A null from the module throws a NullPointerException instead of yielding a missing
    // interceptor.
    return Preconditions.checkNotNullFromProvides(instance.provideAnonymousIdInterceptor(anonymousIdProvider));
  }
}
