/*
 * Supplies TwoButtonLandingPageBundleFactory objects through one shared factory that holds no
 * state.
 */
package me.greenlight.onboarding.twobutton;

import dagger.internal.Factory;

public final class TwoButtonLandingPageBundleFactory_Factory implements Factory<TwoButtonLandingPageBundleFactory> {
  @Override
  public TwoButtonLandingPageBundleFactory get() {
    // Each call makes a new bundle factory, because newInstance calls the no-argument constructor.
    return newInstance();
  }

  public static TwoButtonLandingPageBundleFactory_Factory create() {
    // Every call returns the same holder instance, built lazily on first access.
    return InstanceHolder.INSTANCE;
  }

  public static TwoButtonLandingPageBundleFactory newInstance() {
    return new TwoButtonLandingPageBundleFactory();
  }

  private static final class InstanceHolder {
    private static final TwoButtonLandingPageBundleFactory_Factory INSTANCE = new TwoButtonLandingPageBundleFactory_Factory();
  }
}
