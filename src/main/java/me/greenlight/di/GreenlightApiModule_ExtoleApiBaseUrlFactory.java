/*
 * Supplies the string from GreenlightApiModule.extoleApiBaseUrl(), and each get() calls that
 * method again rather than holding a copy.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_ExtoleApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_ExtoleApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return extoleApiBaseUrl(module);
  }

  public static GreenlightApiModule_ExtoleApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_ExtoleApiBaseUrlFactory(module);
  }

  public static String extoleApiBaseUrl(GreenlightApiModule instance) {
    // A null return from the module fails here with a NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.extoleApiBaseUrl());
  }
}
