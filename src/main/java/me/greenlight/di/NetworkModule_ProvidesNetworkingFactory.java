/*
 * Creates a Networking instance for Dagger from a Context, a base URL string and an Environment,
 * by calling NetworkModule.providesNetworking. Unlike the configured variants, it takes no
 * Networking as input, so it can serve as the starting instance that those variants receive. The
 * static method performs the module call directly for callers with resolved values.
 */
package me.greenlight.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Networking;
import me.greenlight.platform.networking.Environment;

public final class NetworkModule_ProvidesNetworkingFactory implements Factory<Networking> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * A plain String provider; which String binding it receives is settled where this factory is
   * created, not here.
   */
  private final Provider<String> learnBaseUrlProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvidesNetworkingFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> learnBaseUrlProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.learnBaseUrlProvider = learnBaseUrlProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Networking get() {
    // Arguments are resolved left to right: context, then base URL, then environment.
    return providesNetworking(module, contextProvider.get(), learnBaseUrlProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvidesNetworkingFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<String> learnBaseUrlProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvidesNetworkingFactory(module, contextProvider, learnBaseUrlProvider, environmentProvider);
  }

  public static Networking providesNetworking(NetworkModule module, Context context,
      String learnBaseUrl, Environment environment) {
    // The returned Networking is null-checked; a null result raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.providesNetworking(context, learnBaseUrl, environment));
  }
}
