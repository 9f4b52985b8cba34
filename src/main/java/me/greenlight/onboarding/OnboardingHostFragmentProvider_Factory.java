/*
 * Produces OnboardingHostFragmentProvider objects, which take no dependencies. get calls
 * newInstance, which constructs a new instance every time. create returns one shared factory that
 * is held in a nested class and built on first access.
 */
package me.greenlight.onboarding;

import dagger.internal.Factory;

public final class OnboardingHostFragmentProvider_Factory implements Factory<OnboardingHostFragmentProvider> {
  @Override
  public OnboardingHostFragmentProvider get() {
    return newInstance();
  }

  public static OnboardingHostFragmentProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingHostFragmentProvider newInstance() {
    return new OnboardingHostFragmentProvider();
  }

  private static final class InstanceHolder {
    private static final OnboardingHostFragmentProvider_Factory INSTANCE = new OnboardingHostFragmentProvider_Factory();
  }
}
