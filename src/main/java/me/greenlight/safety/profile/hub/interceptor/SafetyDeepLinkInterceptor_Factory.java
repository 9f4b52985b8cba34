/*
 * Gives Dagger one shared factory that makes a new SafetyDeepLinkInterceptor on each get call, and
 * the interceptor needs no dependencies.
 */
package me.greenlight.safety.profile.hub.interceptor;

import dagger.internal.Factory;

public final class SafetyDeepLinkInterceptor_Factory implements Factory<SafetyDeepLinkInterceptor> {
  @Override
  public SafetyDeepLinkInterceptor get() {
    return newInstance();
  }

  public static SafetyDeepLinkInterceptor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafetyDeepLinkInterceptor newInstance() {
    return new SafetyDeepLinkInterceptor();
  }

  /**
   * Holds the single instance, which is built the first time create touches this holder.
   */
  private static final class InstanceHolder {
    private static final SafetyDeepLinkInterceptor_Factory INSTANCE = new SafetyDeepLinkInterceptor_Factory();
  }
}
