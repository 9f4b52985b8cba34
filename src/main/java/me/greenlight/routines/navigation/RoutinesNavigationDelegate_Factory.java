/*
 * Supplies new RoutinesNavigationDelegate objects through Dagger's Factory interface. The delegate
 * needs no dependencies, so one shared factory is enough.
 */
package me.greenlight.routines.navigation;

import dagger.internal.Factory;

public final class RoutinesNavigationDelegate_Factory implements Factory<RoutinesNavigationDelegate> {
  @Override
  public RoutinesNavigationDelegate get() {
    return newInstance();
  }

  public static RoutinesNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoutinesNavigationDelegate newInstance() {
    return new RoutinesNavigationDelegate();
  }

  /**
   * This holder defers building the shared factory until create() first reads INSTANCE. Class
   * initialization in the JVM runs that construction exactly once.
   */
  private static final class InstanceHolder {
    private static final RoutinesNavigationDelegate_Factory INSTANCE = new RoutinesNavigationDelegate_Factory();
  }
}
