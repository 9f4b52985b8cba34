/*
 * Dagger factory for the auth URL String. It combines an ApplicationModule with a provider of the
 * API base URL.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_AuthUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<String> apiBaseUrlProvider;

  public ApplicationModule_AuthUrlFactory(ApplicationModule module,
      Provider<String> apiBaseUrlProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public String get() {
    // The base URL provider is consulted first on every call. Its current value is then passed to
    // the module to derive the auth URL.
    return authUrl(module, apiBaseUrlProvider.get());
  }

  public static ApplicationModule_AuthUrlFactory create(ApplicationModule module,
      Provider<String> apiBaseUrlProvider) {
    return new ApplicationModule_AuthUrlFactory(module, apiBaseUrlProvider);
  }

  public static String authUrl(ApplicationModule instance, String apiBaseUrl) {
    // Throws NullPointerException with this message when the module returns null for the given
    // base URL.
    return Preconditions.checkNotNull(instance.authUrl(apiBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
