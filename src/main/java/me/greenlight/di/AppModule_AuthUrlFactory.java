/*
 * Dagger factory that builds the auth URL String from an AppModule and a separately provided API
 * base URL.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_AuthUrlFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<String> apiBaseUrlProvider;

  public AppModule_AuthUrlFactory(AppModule module, Provider<String> apiBaseUrlProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public String get() {
    // The base URL is fetched from its provider on each call, so the auth URL follows whatever
    // that provider returns at that moment.
    return authUrl(module, apiBaseUrlProvider.get());
  }

  public static AppModule_AuthUrlFactory create(AppModule module,
      Provider<String> apiBaseUrlProvider) {
    return new AppModule_AuthUrlFactory(module, apiBaseUrlProvider);
  }

  public static String authUrl(AppModule instance, String apiBaseUrl) {
    // A null result from the module becomes a NullPointerException carrying this message, never a
    // null String.
    return Preconditions.checkNotNull(instance.authUrl(apiBaseUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
