/*
 * Wraps KeyModule.provide as a Factory that returns the ChildProfileAlreadyExistViewModel key
 * string. Every call to create hands back the same shared factory.
 */
package me.greenlight.settings.parent.addchild.childprofilealreadyexist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildProfileAlreadyExistViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildProfileAlreadyExistViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws if KeyModule.provide ever returns null, instead of passing null into the key set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildProfileAlreadyExistViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM creates INSTANCE only when create first touches this holder class, which gives lazy,
   * thread-safe creation without locking.
   */
  private static final class InstanceHolder {
    private static final ChildProfileAlreadyExistViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildProfileAlreadyExistViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
