/*
 * Hands the module's experimentationIdApiBaseUrl() string to whatever asks for it, and calls the
 * module afresh on every get() because nothing is cached here.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GreenlightApiModule_ExperimentationIdApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_ExperimentationIdApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return experimentationIdApiBaseUrl(module);
  }

  public static GreenlightApiModule_ExperimentationIdApiBaseUrlFactory create(
      GreenlightApiModule module) {
    return new GreenlightApiModule_ExperimentationIdApiBaseUrlFactory(module);
  }

  public static String experimentationIdApiBaseUrl(GreenlightApiModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // consumers never receive a null URL.
    return Preconditions.checkNotNullFromProvides(instance.experimentationIdApiBaseUrl());
  }
}
