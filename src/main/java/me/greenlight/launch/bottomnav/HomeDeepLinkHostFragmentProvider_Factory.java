/*
 * Dagger factory for HomeDeepLinkHostFragmentProvider, which needs no dependencies; create() hands
 * back one shared factory, while get() builds a new provider on each call.
 */
package me.greenlight.launch.bottomnav;

import dagger.internal.Factory;

public final class HomeDeepLinkHostFragmentProvider_Factory implements Factory<HomeDeepLinkHostFragmentProvider> {
  @Override
  public HomeDeepLinkHostFragmentProvider get() {
    return newInstance();
  }

  public static HomeDeepLinkHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDeepLinkHostFragmentProvider newInstance() {
    return new HomeDeepLinkHostFragmentProvider();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final HomeDeepLinkHostFragmentProvider_Factory INSTANCE = new HomeDeepLinkHostFragmentProvider_Factory();
  }
}
