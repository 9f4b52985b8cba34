/*
 * Wraps KeyModule.provide as a Factory that returns the AddChildViewModel key string, using a
 * single shared factory instance.
 */
package me.greenlight.settings.parent.addchild;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddChildViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AddChildViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide returns null, so null never reaches the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AddChildViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared instance is created only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final AddChildViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddChildViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
