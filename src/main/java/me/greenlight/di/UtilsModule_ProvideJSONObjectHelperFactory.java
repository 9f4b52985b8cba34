/*
 * Hands out the JSONObjectHelper built by a UtilsModule instance, calling the module's
 * provideJSONObjectHelper on every get() with no caching and throwing on a null return.
 */
package me.greenlight.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import me.greenlight.domain.util.JSONObjectHelper;

public final class UtilsModule_ProvideJSONObjectHelperFactory implements Factory<JSONObjectHelper> {
  private final UtilsModule module;

  public UtilsModule_ProvideJSONObjectHelperFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public JSONObjectHelper get() {
    return provideJSONObjectHelper(module);
  }

  public static UtilsModule_ProvideJSONObjectHelperFactory create(UtilsModule module) {
    return new UtilsModule_ProvideJSONObjectHelperFactory(module);
  }

  /**
   * Static form for callers that already hold the module instance.
   */
  public static JSONObjectHelper provideJSONObjectHelper(UtilsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideJSONObjectHelper());
  }
}
