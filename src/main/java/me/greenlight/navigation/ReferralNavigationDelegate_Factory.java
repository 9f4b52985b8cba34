/*
 * Hands out ReferralNavigationDelegate instances, which take no constructor arguments. The factory
 * holds no state, so create returns the one instance in InstanceHolder and get makes a new
 * delegate per call.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class ReferralNavigationDelegate_Factory implements Factory<ReferralNavigationDelegate> {
  @Override
  public ReferralNavigationDelegate get() {
    return newInstance();
  }

  public static ReferralNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReferralNavigationDelegate newInstance() {
    return new ReferralNavigationDelegate();
  }

  private static final class InstanceHolder {
    private static final ReferralNavigationDelegate_Factory INSTANCE = new ReferralNavigationDelegate_Factory();
  }
}
