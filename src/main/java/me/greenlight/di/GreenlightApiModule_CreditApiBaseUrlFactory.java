/*
 * Supplies the credit API base URL String by calling GreenlightApiModule.creditApiBaseUrl on the
 * held module. It takes no dependencies and caches nothing.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenlightApiModule_CreditApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_CreditApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return creditApiBaseUrl(module);
  }

  public static GreenlightApiModule_CreditApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_CreditApiBaseUrlFactory(module);
  }

  public static String creditApiBaseUrl(GreenlightApiModule instance) {
    // A null return from the module raises a NullPointerException rather than producing a null
    // URL.
    return Preconditions.checkNotNullFromProvides(instance.creditApiBaseUrl());
  }
}
