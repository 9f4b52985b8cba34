/*
 * Dagger factory for HomeDeepLinkInterceptorDelegate, which takes no dependencies; create()
 * returns one shared factory, and get() makes a new delegate on every call.
 */
package me.greenlight.launch.deeplink;

import dagger.internal.Factory;

public final class HomeDeepLinkInterceptorDelegate_Factory implements Factory<HomeDeepLinkInterceptorDelegate> {
  @Override
  public HomeDeepLinkInterceptorDelegate get() {
    return newInstance();
  }

  public static HomeDeepLinkInterceptorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeDeepLinkInterceptorDelegate newInstance() {
    return new HomeDeepLinkInterceptorDelegate();
  }

  /**
   * The JVM creates INSTANCE once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final HomeDeepLinkInterceptorDelegate_Factory INSTANCE = new HomeDeepLinkInterceptorDelegate_Factory();
  }
}
