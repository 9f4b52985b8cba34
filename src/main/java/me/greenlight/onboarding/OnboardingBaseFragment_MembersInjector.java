/*
 * Sets the toaster field of an OnboardingBaseFragment from a Provider of Toaster. injectMembers
 * fetches a value on each call and delegates to the static injectToaster, which writes the field
 * directly and can also be called on its own.
 */
package me.greenlight.onboarding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class OnboardingBaseFragment_MembersInjector implements MembersInjector<OnboardingBaseFragment> {
  private final Provider<Toaster> toasterProvider;

  public OnboardingBaseFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<OnboardingBaseFragment> create(Provider<Toaster> toasterProvider) {
    return new OnboardingBaseFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(OnboardingBaseFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.OnboardingBaseFragment.toaster")
  public static void injectToaster(OnboardingBaseFragment instance, Toaster toaster) {
    // Writes the field directly, so it must be non-private and visible from this package; a null
    // toaster is stored as given.
    instance.toaster = toaster;
  }
}
