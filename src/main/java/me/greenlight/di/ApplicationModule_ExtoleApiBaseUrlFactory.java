/*
 * Dagger factory that returns the ApplicationModule's Extole API base URL String, querying the
 * module every time get() runs.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ExtoleApiBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ExtoleApiBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return extoleApiBaseUrl(module);
  }

  public static ApplicationModule_ExtoleApiBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_ExtoleApiBaseUrlFactory(module);
  }

  public static String extoleApiBaseUrl(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null instead of a URL.
    return Preconditions.checkNotNull(instance.extoleApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
