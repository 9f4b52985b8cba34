/*
 * Dagger factory for LearnDeepLinkInterceptorDelegate, which takes no dependencies; create()
 * returns one shared factory, and get() makes a new delegate on every call.
 */
package me.greenlight.launch.deeplink;

import dagger.internal.Factory;

public final class LearnDeepLinkInterceptorDelegate_Factory implements Factory<LearnDeepLinkInterceptorDelegate> {
  @Override
  public LearnDeepLinkInterceptorDelegate get() {
    return newInstance();
  }

  public static LearnDeepLinkInterceptorDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LearnDeepLinkInterceptorDelegate newInstance() {
    return new LearnDeepLinkInterceptorDelegate();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first loads this class.
   */
  private static final class InstanceHolder {
    private static final LearnDeepLinkInterceptorDelegate_Factory INSTANCE = new LearnDeepLinkInterceptorDelegate_Factory();
  }
}
