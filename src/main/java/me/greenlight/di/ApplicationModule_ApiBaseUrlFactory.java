/*
 * Dagger factory that supplies the ApplicationModule's API base URL String, calling the module on
 * every get() with no caching.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ApiBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ApiBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return apiBaseUrl(module);
  }

  public static ApplicationModule_ApiBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ApiBaseUrlFactory(module);
  }

  public static String apiBaseUrl(ApplicationModule instance) {
    // A null URL from the module is reported as NullPointerException with this message, so
    // injected code always gets a non-null String.
    return Preconditions.checkNotNull(instance.apiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
