/*
 * Dagger factory that returns the ApplicationModule's access token String on each get().
 */
package me.greenlight.di;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_AccessTokenFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_AccessTokenFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return accessToken(module);
  }

  public static ApplicationModule_AccessTokenFactory create(ApplicationModule module) {
    return new ApplicationModule_AccessTokenFactory(module);
  }

  public static String accessToken(ApplicationModule instance) {
    // No null check is made here, so a null token from the module reaches the caller as is and
    // callers must allow for it.
    return instance.accessToken();
  }
}
