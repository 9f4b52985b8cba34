/*
 * Injects a ResetChildPasswordFragment's dependencies from two providers that are stored at
 * construction. Neither create nor the constructor calls the providers. injectMembers asks each
 * provider for a value on every call. It hands the Toaster to the base onboarding fragment's
 * injector and stores the SchedulersProvider directly in the fragment's schedulers field.
 */
package me.greenlight.onboarding.resetpassword.resetchildpassword;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;

public final class ResetChildPasswordFragment_MembersInjector implements MembersInjector<ResetChildPasswordFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ResetChildPasswordFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ResetChildPasswordFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new ResetChildPasswordFragment_MembersInjector(toasterProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(ResetChildPasswordFragment instance) {
    // The toaster field is set through the base fragment's injector and not by a setter in this
    // class, and it is written before schedulers.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.resetchildpassword.ResetChildPasswordFragment.schedulers")
  public static void injectSchedulers(ResetChildPasswordFragment instance,
      SchedulersProvider schedulers) {
    // The field is assigned directly, so it must be visible from this package, and any earlier
    // value is overwritten.
    instance.schedulers = schedulers;
  }
}
