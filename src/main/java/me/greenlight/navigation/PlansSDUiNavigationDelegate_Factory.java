/*
 * Supplies PlansSDUiNavigationDelegate instances, which need no dependencies. create hands back a
 * single shared factory from the holder class, and each get constructs a new delegate.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class PlansSDUiNavigationDelegate_Factory implements Factory<PlansSDUiNavigationDelegate> {
  @Override
  public PlansSDUiNavigationDelegate get() {
    return newInstance();
  }

  public static PlansSDUiNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PlansSDUiNavigationDelegate newInstance() {
    return new PlansSDUiNavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final PlansSDUiNavigationDelegate_Factory INSTANCE = new PlansSDUiNavigationDelegate_Factory();
  }
}
