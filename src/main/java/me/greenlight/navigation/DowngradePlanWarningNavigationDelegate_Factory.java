/*
 * Produces DowngradePlanWarningNavigationDelegate objects, which need no dependencies, through one
 * factory shared by all callers of create.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class DowngradePlanWarningNavigationDelegate_Factory implements Factory<DowngradePlanWarningNavigationDelegate> {
  @Override
  public DowngradePlanWarningNavigationDelegate get() {
    return newInstance();
  }

  public static DowngradePlanWarningNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DowngradePlanWarningNavigationDelegate newInstance() {
    return new DowngradePlanWarningNavigationDelegate();
  }

  /**
   * Loaded on first use from create, so the shared factory is built lazily and once.
   */
  private static final class InstanceHolder {
    private static final DowngradePlanWarningNavigationDelegate_Factory INSTANCE = new DowngradePlanWarningNavigationDelegate_Factory();
  }
}
