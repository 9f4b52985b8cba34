/*
 * Supplies SocialShareNavigationDelegate instances, which take no dependencies. create returns one
 * shared factory, and get builds a fresh delegate each time.
 */
package me.greenlight.navigation;

import dagger.internal.Factory;

public final class SocialShareNavigationDelegate_Factory implements Factory<SocialShareNavigationDelegate> {
  @Override
  public SocialShareNavigationDelegate get() {
    return newInstance();
  }

  public static SocialShareNavigationDelegate_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocialShareNavigationDelegate newInstance() {
    return new SocialShareNavigationDelegate();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created on the first
   * create call and not when the outer class loads.
   */
  private static final class InstanceHolder {
    private static final SocialShareNavigationDelegate_Factory INSTANCE = new SocialShareNavigationDelegate_Factory();
  }
}
