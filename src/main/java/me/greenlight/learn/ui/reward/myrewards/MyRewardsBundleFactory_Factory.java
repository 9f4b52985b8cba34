/*
 * Supplies MyRewardsBundleFactory objects to Dagger; the factory needs no dependencies, so one
 * shared factory object serves every request while each get still constructs a new
 * MyRewardsBundleFactory.
 */
package me.greenlight.learn.ui.reward.myrewards;

import dagger.internal.Factory;

public final class MyRewardsBundleFactory_Factory implements Factory<MyRewardsBundleFactory> {
  @Override
  public MyRewardsBundleFactory get() {
    return newInstance();
  }

  public static MyRewardsBundleFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MyRewardsBundleFactory newInstance() {
    return new MyRewardsBundleFactory();
  }

  /**
   * The JVM initializes this holder class the first time create reads INSTANCE, so the shared
   * factory is built once and only on first use.
   */
  private static final class InstanceHolder {
    private static final MyRewardsBundleFactory_Factory INSTANCE = new MyRewardsBundleFactory_Factory();
  }
}
