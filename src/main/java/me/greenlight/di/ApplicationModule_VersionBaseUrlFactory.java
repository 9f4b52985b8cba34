/*
 * Dagger factory that returns the ApplicationModule's version base URL String, calling the module
 * on every get() with no value kept here.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_VersionBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_VersionBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return versionBaseUrl(module);
  }

  public static ApplicationModule_VersionBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_VersionBaseUrlFactory(module);
  }

  public static String versionBaseUrl(ApplicationModule instance) {
    // A null URL from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.versionBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
