/*
 * Builds the DeepLinkInterceptor for Dagger by passing the current set of interceptor delegates to
 * the held module's provide method. Dagger wires the factory through create and then calls get
 * whenever the value is needed. get pulls the delegate set from its provider at that moment, so
 * the interceptor gets whatever set the provider returns for that call, and this class keeps
 * nothing between calls.
 */
package me.greenlight.launch.deeplink.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import me.greenlight.launch.deeplink.DeepLinkInterceptor;

public final class DeepLinkInterceptorModule_ProvideDeepLinkInterceptorFactory implements Factory<DeepLinkInterceptor> {
  private final DeepLinkInterceptorModule module;

  private final Provider<Set<DeepLinkInterceptor.InterceptorDelegate>> delegatesProvider;

  public DeepLinkInterceptorModule_ProvideDeepLinkInterceptorFactory(
      DeepLinkInterceptorModule module,
      Provider<Set<DeepLinkInterceptor.InterceptorDelegate>> delegatesProvider) {
    this.module = module;
    this.delegatesProvider = delegatesProvider;
  }

  @Override
  public DeepLinkInterceptor get() {
    return provideDeepLinkInterceptor(module, delegatesProvider.get());
  }

  public static DeepLinkInterceptorModule_ProvideDeepLinkInterceptorFactory create(
      DeepLinkInterceptorModule module,
      Provider<Set<DeepLinkInterceptor.InterceptorDelegate>> delegatesProvider) {
    return new DeepLinkInterceptorModule_ProvideDeepLinkInterceptorFactory(module, delegatesProvider);
  }

  public static DeepLinkInterceptor provideDeepLinkInterceptor(DeepLinkInterceptorModule instance,
      Set<DeepLinkInterceptor.InterceptorDelegate> delegates) {
    // If the module returns null, this throws at once instead of passing null on to an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideDeepLinkInterceptor(delegates));
  }
}
