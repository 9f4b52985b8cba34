/*
 * Supplies CreditSDKNavigationDelegate objects to Dagger without any dependencies. create() always
 * hands back one shared factory, while each get() or newInstance() call builds a new delegate.
 */
package me.greenlight.credit.ui.navigation;

import dagger.internal.Factory;

public final class CreditSDKNavigationDelegate_Factory implements Factory<CreditSDKNavigationDelegate> {
  @Override
  public CreditSDKNavigationDelegate get() {
    return newInstance();
  }

  public static CreditSDKNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreditSDKNavigationDelegate newInstance() {
    return new CreditSDKNavigationDelegate();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so a single factory
   * is built lazily and then reused.
   */
  private static final class InstanceHolder {
    private static final CreditSDKNavigationDelegate_Factory INSTANCE = new CreditSDKNavigationDelegate_Factory();
  }
}
