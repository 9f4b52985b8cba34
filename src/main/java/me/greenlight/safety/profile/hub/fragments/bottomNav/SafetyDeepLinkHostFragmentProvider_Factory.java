/*
 * Supplies SafetyDeepLinkHostFragmentProvider objects to Dagger through one shared factory, and
 * each get call builds a new provider with its no-argument constructor.
 */
package me.greenlight.safety.profile.hub.fragments.bottomNav;

import dagger.internal.Factory;

public final class SafetyDeepLinkHostFragmentProvider_Factory implements Factory<SafetyDeepLinkHostFragmentProvider> {
  @Override
  public SafetyDeepLinkHostFragmentProvider get() {
    return newInstance();
  }

  public static SafetyDeepLinkHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SafetyDeepLinkHostFragmentProvider newInstance() {
    return new SafetyDeepLinkHostFragmentProvider();
  }

  /**
   * The holder creates the single factory only when create first touches it, using class
   * initialization to build it once.
   */
  private static final class InstanceHolder {
    private static final SafetyDeepLinkHostFragmentProvider_Factory INSTANCE = new SafetyDeepLinkHostFragmentProvider_Factory();
  }
}
