/*
 * Builds a configured Networking object for Dagger. get() resolves six inputs from their
 * providers, including an existing Networking instance, an Authenticator and a class-keyed
 * interceptor map, then passes them with the module to NetworkModule.providesConfiguredNetworking.
 * The static method makes the same module call for code that already holds these values. The
 * result is null-checked before it is returned, and nothing is cached between calls.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.networking.Environment;

import okhttp3.Authenticator;
import okhttp3.Interceptor;

public final class NetworkModule_ProvidesConfiguredNetworkingFactory implements Factory<Networking> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the Networking that the module method takes as input; this factory also returns a
   * Networking, so if this provider were wired to this same factory, get() would recurse without
   * end.
   */
  private final Provider<Networking> networkingProvider;

  private final Provider<String> learnBaseUrlProvider;

  private final Provider<Environment> environmentProvider;

  private final Provider<Authenticator> authenticatorProvider;

  /**
   * Interceptors keyed by Class; the map is handed to the module method as received, and how each
   * entry is applied is decided there.
   */
  private final Provider<Map<Class<?>, Interceptor>> interceptorsProvider;

  public NetworkModule_ProvidesConfiguredNetworkingFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<Networking> networkingProvider,
      Provider<String> learnBaseUrlProvider, Provider<Environment> environmentProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Map<Class<?>, Interceptor>> interceptorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.networkingProvider = networkingProvider;
    this.learnBaseUrlProvider = learnBaseUrlProvider;
    this.environmentProvider = environmentProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public Networking get() {
    // Java evaluates these provider calls left to right, so context is resolved first and the
    // interceptor map last; an exception in any provider stops the later ones and the module call.
    return providesConfiguredNetworking(module, contextProvider.get(), networkingProvider.get(), learnBaseUrlProvider.get(), environmentProvider.get(), authenticatorProvider.get(), interceptorsProvider.get());
  }

  public static NetworkModule_ProvidesConfiguredNetworkingFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<Networking> networkingProvider,
      Provider<String> learnBaseUrlProvider, Provider<Environment> environmentProvider,
      Provider<Authenticator> authenticatorProvider,
      Provider<Map<Class<?>, Interceptor>> interceptorsProvider) {
    return new NetworkModule_ProvidesConfiguredNetworkingFactory(module, contextProvider, networkingProvider, learnBaseUrlProvider, environmentProvider, authenticatorProvider, interceptorsProvider);
  }

  public static Networking providesConfiguredNetworking(NetworkModule module, Context context,
      Networking networking, String learnBaseUrl, Environment environment,
      Authenticator authenticator, Map<Class<?>, Interceptor> interceptors) {
    // A null from the module causes a NullPointerException here rather than a null Networking
    // reaching injection sites.
    return Preconditions.checkNotNullFromProvides(module.providesConfiguredNetworking(context, networking, learnBaseUrl, environment, authenticator, interceptors));
  }
}
