/*
 * Supplies the API base URL String by calling GreenlightApiModule.apiBaseUrl on the held module at
 * each get.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GreenlightApiModule_ApiBaseUrlFactory implements Factory<String> {
  private final GreenlightApiModule module;

  public GreenlightApiModule_ApiBaseUrlFactory(GreenlightApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return apiBaseUrl(module);
  }

  public static GreenlightApiModule_ApiBaseUrlFactory create(GreenlightApiModule module) {
    return new GreenlightApiModule_ApiBaseUrlFactory(module);
  }

  /**
   * A null URL from the module throws a NullPointerException here.
   */
  public static String apiBaseUrl(GreenlightApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.apiBaseUrl());
  }
}
