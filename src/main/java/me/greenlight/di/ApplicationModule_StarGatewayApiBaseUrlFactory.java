/*
 * Dagger factory that returns the ApplicationModule's StarGateway API base URL String, querying
 * the module every time get() runs.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_StarGatewayApiBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_StarGatewayApiBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return starGatewayApiBaseUrl(module);
  }

  public static ApplicationModule_StarGatewayApiBaseUrlFactory create(ApplicationModule module) {
    return new ApplicationModule_StarGatewayApiBaseUrlFactory(module);
  }

  public static String starGatewayApiBaseUrl(ApplicationModule instance) {
    // Guards the module's result. A null URL is reported as a NullPointerException with this
    // message instead of being handed out.
    return Preconditions.checkNotNull(instance.starGatewayApiBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
