/*
 * Returns GreenlightApiModule.techIoApiBaseUrl() for each request. The module reference is the
 * only state, and it is set once in the constructor.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_TechIoApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_TechIoApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return techIoApiBaseUrl(module);
  }

  public static GreenlightApiModule_TechIoApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_TechIoApiBaseUrlFactory(module);
  }

  public static String techIoApiBaseUrl(GreenlightApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException when the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.techIoApiBaseUrl());
  }
}
