/*
 * Supplies the String from SpendModule.provideStargatewayBaseUrl as a Dagger Factory, re-reading
 * it from the module on each get().
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpendModule_ProvideStargatewayBaseUrlFactory implements Factory<String> {
  private final SpendModule module;

  public SpendModule_ProvideStargatewayBaseUrlFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideStargatewayBaseUrl(module);
  }

  public static SpendModule_ProvideStargatewayBaseUrlFactory create(SpendModule module) {
    return new SpendModule_ProvideStargatewayBaseUrlFactory(module);
  }

  public static String provideStargatewayBaseUrl(SpendModule instance) {
    // A null URL from the module throws NullPointerException here rather than surfacing later in a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideStargatewayBaseUrl());
  }
}
