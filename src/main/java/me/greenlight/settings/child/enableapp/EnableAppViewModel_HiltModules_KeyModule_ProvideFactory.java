/*
 * Supplies the EnableAppViewModel key string from KeyModule.provide and checks it for null. The
 * factory holds no state, so create returns one shared instance, which the nested holder builds on
 * first use.
 */
package me.greenlight.settings.child.enableapp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnableAppViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {

  @Override
  public String get() {
    return provide();
  }

  public static EnableAppViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EnableAppViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM initializes this class only when create first reads INSTANCE, which
   * makes creation lazy and thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final EnableAppViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableAppViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
