/*
 * Serves the openStarGatewayApiBaseUrl string from the held GreenlightApiModule. The static method
 * lets callers get it without building a factory, and get() goes through that same method.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_OpenStarGatewayApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_OpenStarGatewayApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return openStarGatewayApiBaseUrl(module);
  }

  public static GreenlightApiModule_OpenStarGatewayApiBaseUrlFactory create(
      GreenlightApiModule module) {
    return new GreenlightApiModule_OpenStarGatewayApiBaseUrlFactory(module);
  }

  public static String openStarGatewayApiBaseUrl(GreenlightApiModule instance) {
    // Any null the module returns throws a NullPointerException, so a missing URL shows up here
    // when the value is looked up.
    return Preconditions.checkNotNullFromProvides(instance.openStarGatewayApiBaseUrl());
  }
}
