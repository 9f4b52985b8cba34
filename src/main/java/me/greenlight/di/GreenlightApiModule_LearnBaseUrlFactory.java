/*
 * Exposes GreenlightApiModule.learnBaseUrl() as a Factory<String>, and get(), create() and the
 * static method all lead to that one module call.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_LearnBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_LearnBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return learnBaseUrl(module);
  }

  public static GreenlightApiModule_LearnBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_LearnBaseUrlFactory(module);
  }

  public static String learnBaseUrl(GreenlightApiModule instance) {
    // A null from the module is rejected with a NullPointerException before the URL is returned.
    return Preconditions.checkNotNullFromProvides(instance.learnBaseUrl());
  }
}
