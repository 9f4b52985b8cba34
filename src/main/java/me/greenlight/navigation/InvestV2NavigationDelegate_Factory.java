/*
 * Supplies InvestV2NavigationDelegate instances, which take no dependencies. create returns one
 * shared factory, made lazily by the holder class, and get builds a new delegate on every call.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class InvestV2NavigationDelegate_Factory implements Factory<InvestV2NavigationDelegate> {
  @Override
  public InvestV2NavigationDelegate get() {
    return newInstance();
  }

  public static InvestV2NavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InvestV2NavigationDelegate newInstance() {
    return new InvestV2NavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final InvestV2NavigationDelegate_Factory INSTANCE = new InvestV2NavigationDelegate_Factory();
  }
}
