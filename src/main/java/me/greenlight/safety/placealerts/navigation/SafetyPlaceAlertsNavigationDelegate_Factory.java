/*
 * Creates SafetyPlaceAlertsNavigationDelegate objects through their no-argument constructor.
 * create always returns the one shared factory from the nested holder class. get returns a new
 * delegate on every call, because nothing is cached here.
 */
package me.greenlight.safety.placealerts.navigation;

import dagger.internal.Factory;

public final class SafetyPlaceAlertsNavigationDelegate_Factory implements Factory<SafetyPlaceAlertsNavigationDelegate> {
  @Override
  public SafetyPlaceAlertsNavigationDelegate get() {
    return newInstance();
  }

  public static SafetyPlaceAlertsNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafetyPlaceAlertsNavigationDelegate newInstance() {
    return new SafetyPlaceAlertsNavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final SafetyPlaceAlertsNavigationDelegate_Factory INSTANCE = new SafetyPlaceAlertsNavigationDelegate_Factory();
  }
}
