/*
 * Supplies P2PNavigationDelegate instances, which take no dependencies. create returns the one
 * factory held by the nested holder, while get builds a fresh delegate each time.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class P2PNavigationDelegate_Factory implements Factory<P2PNavigationDelegate> {
  @Override
  public P2PNavigationDelegate get() {
    return newInstance();
  }

  public static P2PNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static P2PNavigationDelegate newInstance() {
    return new P2PNavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final P2PNavigationDelegate_Factory INSTANCE = new P2PNavigationDelegate_Factory();
  }
}
