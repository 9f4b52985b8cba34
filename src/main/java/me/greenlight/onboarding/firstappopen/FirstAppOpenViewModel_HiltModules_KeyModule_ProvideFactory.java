/*
 * Wraps KeyModule.provide() as a Dagger Factory of the FirstAppOpenViewModel key string. The
 * result is checked for null before it is returned.
 */
package me.greenlight.onboarding.firstappopen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstAppOpenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FirstAppOpenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FirstAppOpenViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * A lazily created single instance, shared by every create() caller.
   */
  private static final class InstanceHolder {
    private static final FirstAppOpenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FirstAppOpenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
