/*
 * Wraps the key string from ParentPayLinkValuePropViewModel_HiltModules.KeyModule as a Dagger
 * factory, with a single lazily created shared instance.
 */
package me.greenlight.social.parent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParentPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ParentPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null. Here the method returns a
    // string literal, so the check always passes.
    return Preconditions.checkNotNullFromProvides(ParentPayLinkValuePropViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create first touches it. JVM class
   * initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ParentPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ParentPayLinkValuePropViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
