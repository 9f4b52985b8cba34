/*
 * Supplies starGatewayApiBaseUrl() from GreenlightApiModule. create() only wraps the constructor,
 * and get() delegates to the static method, which makes the module call.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_StarGatewayApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_StarGatewayApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return starGatewayApiBaseUrl(module);
  }

  public static GreenlightApiModule_StarGatewayApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_StarGatewayApiBaseUrlFactory(module);
  }

  public static String starGatewayApiBaseUrl(GreenlightApiModule instance) {
    // A null from the module stops here with a NullPointerException rather than being handed on.
    return Preconditions.checkNotNullFromProvides(instance.starGatewayApiBaseUrl());
  }
}
