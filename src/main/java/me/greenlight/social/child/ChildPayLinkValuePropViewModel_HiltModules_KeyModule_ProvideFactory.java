/*
 * Supplies the view model's key string. get() and the static provide() both return
 * KeyModule.provide() after a non-null check. create() hands out one shared factory instance held
 * in InstanceHolder.
 */
package me.greenlight.social.child;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChildPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChildPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChildPayLinkValuePropViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder the first time create() touches it, so the single instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final ChildPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChildPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
