/*
 * Produces the P11 URL string by passing an API base URL to P11Module.p11Url. The base URL is read
 * from its Provider on each get call. A null from the module method is turned into an exception by
 * checkNotNullFromProvides instead of being passed on.
 */
package me.greenlight.google.p11;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class P11Module_P11UrlFactory implements Factory<String> {
  private final P11Module module;

  private final Provider<String> apiBaseUrlProvider;

  public P11Module_P11UrlFactory(P11Module module, Provider<String> apiBaseUrlProvider) {
    this.module = module;
    this.apiBaseUrlProvider = apiBaseUrlProvider;
  }

  @Override
  public String get() {
    return p11Url(module, apiBaseUrlProvider.get());
  }

  public static P11Module_P11UrlFactory create(P11Module module,
      Provider<String> apiBaseUrlProvider) {
    return new P11Module_P11UrlFactory(module, apiBaseUrlProvider);
  }

  public static String p11Url(P11Module instance, String apiBaseUrl) {
    return Preconditions.checkNotNullFromProvides(instance.p11Url(apiBaseUrl));
  }
}
