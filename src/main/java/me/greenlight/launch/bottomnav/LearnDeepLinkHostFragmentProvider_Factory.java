/*
 * Dagger factory for LearnDeepLinkHostFragmentProvider, which has no dependencies; create() always
 * returns the same factory, and get() builds a new provider each time.
 */
package me.greenlight.launch.bottomnav;

import dagger.internal.Factory;

public final class LearnDeepLinkHostFragmentProvider_Factory implements Factory<LearnDeepLinkHostFragmentProvider> {
  @Override
  public LearnDeepLinkHostFragmentProvider get() {
    return newInstance();
  }

  public static LearnDeepLinkHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnDeepLinkHostFragmentProvider newInstance() {
    return new LearnDeepLinkHostFragmentProvider();
  }

  /**
   * The JVM runs this holder's initializer once, the first time create() touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LearnDeepLinkHostFragmentProvider_Factory INSTANCE = new LearnDeepLinkHostFragmentProvider_Factory();
  }
}
