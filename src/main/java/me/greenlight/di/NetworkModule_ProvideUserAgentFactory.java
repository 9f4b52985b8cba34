/*
 * Produces the user-agent String for injection by resolving an app name from its provider and
 * handing it to NetworkModule.provideUserAgent.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideUserAgentFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<String> appNameProvider;

  public NetworkModule_ProvideUserAgentFactory(NetworkModule module,
      Provider<String> appNameProvider) {
    this.module = module;
    this.appNameProvider = appNameProvider;
  }

  @Override
  public String get() {
    // The app name is fetched again on every call rather than cached in this factory.
    return provideUserAgent(module, appNameProvider.get());
  }

  public static NetworkModule_ProvideUserAgentFactory create(NetworkModule module,
      Provider<String> appNameProvider) {
    return new NetworkModule_ProvideUserAgentFactory(module, appNameProvider);
  }

  public static String provideUserAgent(NetworkModule module, String appName) {
    // A null user agent from the module is rejected with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideUserAgent(appName));
  }
}
