/*
 * Dagger factory that supplies a String by asking an AppModule for its API base URL. It does this
 * on every get() call and keeps no value of its own.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ApiBaseUrlFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ApiBaseUrlFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return apiBaseUrl(module);
  }

  public static AppModule_ApiBaseUrlFactory create(AppModule module) {
    return new AppModule_ApiBaseUrlFactory(module);
  }

  public static String apiBaseUrl(AppModule instance) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing out a null URL.
    return Preconditions.checkNotNull(instance.apiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
