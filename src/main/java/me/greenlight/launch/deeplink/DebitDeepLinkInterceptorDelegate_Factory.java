/*
 * Dagger factory for DebitDeepLinkInterceptorDelegate, which takes no dependencies; create()
 * returns one shared factory, and get() makes a new delegate each call.
 */
package me.greenlight.launch.deeplink;

import dagger.internal.Factory;

public final class DebitDeepLinkInterceptorDelegate_Factory implements Factory<DebitDeepLinkInterceptorDelegate> {
  @Override
  public DebitDeepLinkInterceptorDelegate get() {
    return newInstance();
  }

  public static DebitDeepLinkInterceptorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DebitDeepLinkInterceptorDelegate newInstance() {
    return new DebitDeepLinkInterceptorDelegate();
  }

  /**
   * Initialized once by the JVM on first access, when create() is first called.
   */
  private static final class InstanceHolder {
    private static final DebitDeepLinkInterceptorDelegate_Factory INSTANCE = new DebitDeepLinkInterceptorDelegate_Factory();
  }
}
