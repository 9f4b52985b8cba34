/*
 * Dagger factory that returns the ApplicationModule's OpenStarGateway API base URL String, calling
 * the module on every get() with no caching here.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_OpenStarGatewayApiBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_OpenStarGatewayApiBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return openStarGatewayApiBaseUrl(module);
  }

  public static ApplicationModule_OpenStarGatewayApiBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_OpenStarGatewayApiBaseUrlFactory(module);
  }

  public static String openStarGatewayApiBaseUrl(ApplicationModule instance) {
    // If the module returns null, a NullPointerException with this message is thrown, so callers
    // always get a non-null URL.
    return Preconditions.checkNotNull(instance.openStarGatewayApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
