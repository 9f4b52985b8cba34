/*
 * Hands the String from SpendModule.provideBaseUrl to Dagger as a Factory; each get() asks the
 * module again, with no caching in this class.
 */
package me.greenlight.spend.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpendModule_ProvideBaseUrlFactory implements Factory<String> {
  private final SpendModule module;

  public SpendModule_ProvideBaseUrlFactory(SpendModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseUrl(module);
  }

  public static SpendModule_ProvideBaseUrlFactory create(SpendModule module) {
    return new SpendModule_ProvideBaseUrlFactory(module);
  }

  public static String provideBaseUrl(SpendModule instance) {
    // A null from the module throws NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseUrl());
  }
}
