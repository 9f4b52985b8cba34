/*
 * Dagger factory that returns the AppModule's version base URL String, calling the module each
 * time get() runs.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_VersionBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_VersionBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return versionBaseUrl(module);
  }

  public static AppModule_VersionBaseUrlFactory create(AppModule module) {
    return new AppModule_VersionBaseUrlFactory(module);
  }

  public static String versionBaseUrl(AppModule instance) {
    // Throws NullPointerException with this message if the module returns null instead of a URL.
    return Preconditions.checkNotNull(instance.versionBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
