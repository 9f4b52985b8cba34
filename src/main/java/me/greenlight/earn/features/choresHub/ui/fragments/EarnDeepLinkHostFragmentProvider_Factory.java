/*
 * Supplies EarnDeepLinkHostFragmentProvider objects, which need no dependencies, through one
 * shared factory.
 */
package me.greenlight.earn.features.choresHub.ui.fragments;

import dagger.internal.Factory;

public final class EarnDeepLinkHostFragmentProvider_Factory implements Factory<EarnDeepLinkHostFragmentProvider> {
  @Override
  public EarnDeepLinkHostFragmentProvider get() {
    return newInstance();
  }

  /**
   * The holder class is initialized on the first call, so the factory is created lazily and only
   * once.
   */
  public static EarnDeepLinkHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Unlike create(), this makes a new object on every call.
   */
  public static EarnDeepLinkHostFragmentProvider newInstance() {
    return new EarnDeepLinkHostFragmentProvider();
  }

  private static final class InstanceHolder {
    private static final EarnDeepLinkHostFragmentProvider_Factory INSTANCE = new EarnDeepLinkHostFragmentProvider_Factory();
  }
}
