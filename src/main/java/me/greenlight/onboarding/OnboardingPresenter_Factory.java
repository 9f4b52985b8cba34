/*
 * Creates OnboardingPresenter objects with no constructor arguments. get delegates to newInstance
 * for a fresh object on each call. create hands back one shared factory, created on first use
 * through the holder class.
 */
package me.greenlight.onboarding;

import dagger.internal.Factory;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  @Override
  public OnboardingPresenter get() {
    return newInstance();
  }

  public static OnboardingPresenter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnboardingPresenter newInstance() {
    return new OnboardingPresenter();
  }

  private static final class InstanceHolder {
    private static final OnboardingPresenter_Factory INSTANCE = new OnboardingPresenter_Factory();
  }
}
