/*
 * Dagger factory that returns the ApplicationModule's rewards API base URL String. Each get()
 * calls the module anew.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_RewardsApiBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_RewardsApiBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return rewardsApiBaseUrl(module);
  }

  public static ApplicationModule_RewardsApiBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_RewardsApiBaseUrlFactory(module);
  }

  public static String rewardsApiBaseUrl(ApplicationModule instance) {
    // Throws NullPointerException with this message when the module yields null, so injected code
    // never sees a null URL.
    return Preconditions.checkNotNull(instance.rewardsApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
