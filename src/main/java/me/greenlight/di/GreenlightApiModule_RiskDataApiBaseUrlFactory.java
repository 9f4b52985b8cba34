/*
 * Delivers the riskDataApiBaseUrl string by calling the GreenlightApiModule held since
 * construction. No result is cached, so if the module returned different values, each get() would
 * see the new one.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_RiskDataApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_RiskDataApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return riskDataApiBaseUrl(module);
  }

  public static GreenlightApiModule_RiskDataApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_RiskDataApiBaseUrlFactory(module);
  }

  public static String riskDataApiBaseUrl(GreenlightApiModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.riskDataApiBaseUrl());
  }
}
