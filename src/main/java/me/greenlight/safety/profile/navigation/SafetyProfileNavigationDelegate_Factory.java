/*
 * Supplies a new SafetyProfileNavigationDelegate on each get through one shared factory, since the
 * delegate takes no dependencies.
 */
package me.greenlight.safety.profile.navigation;

import dagger.internal.Factory;

public final class SafetyProfileNavigationDelegate_Factory implements Factory<SafetyProfileNavigationDelegate> {
  @Override
  public SafetyProfileNavigationDelegate get() {
    return newInstance();
  }

  public static SafetyProfileNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafetyProfileNavigationDelegate newInstance() {
    return new SafetyProfileNavigationDelegate();
  }

  /**
   * Lazily holds the only factory, and create returns this same object every time.
   */
  private static final class InstanceHolder {
    private static final SafetyProfileNavigationDelegate_Factory INSTANCE = new SafetyProfileNavigationDelegate_Factory();
  }
}
