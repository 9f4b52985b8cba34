/*
 * Supplies the auth URL String. Each get fetches the API base URL from its provider and passes it
 * to GreenlightApiModule.authUrl, so the auth URL is derived from the base URL.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GreenlightApiModule_AuthUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  private final Provider<String> apiBaseUrlProvider;

  public GreenlightApiModule_AuthUrlFactory(GreenlightApiModule module,
      Provider<String> apiBaseUrlProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public String get() {
    // The base URL is fetched anew on each call. Its value is whatever String binding was supplied
    // as apiBaseUrlProvider, which the type alone does not check.
    return authUrl(module, apiBaseUrlProvider.get());
  }

  public static GreenlightApiModule_AuthUrlFactory create(GreenlightApiModule module,
      Provider<String> apiBaseUrlProvider) {
    return new GreenlightApiModule_AuthUrlFactory(module, apiBaseUrlProvider);
  }

  public static String authUrl(GreenlightApiModule instance, String apiBaseUrl) {
    // checkNotNullFromProvides throws if authUrl returns null.
    return Preconditions.checkNotNullFromProvides(instance.authUrl(apiBaseUrl));
  }
}
