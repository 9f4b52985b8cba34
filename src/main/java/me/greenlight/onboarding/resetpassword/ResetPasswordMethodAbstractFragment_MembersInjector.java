/*
 * Fills the two injected fields of a ResetPasswordMethodAbstractFragment from Dagger providers.
 * injectMembers reads one value from each provider per call. The toaster is handed to the
 * onboarding base fragment's injector and the schedulers field is set here, so the base fragment's
 * field is always written first.
 */
package me.greenlight.onboarding.resetpassword;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;

public final class ResetPasswordMethodAbstractFragment_MembersInjector implements MembersInjector<ResetPasswordMethodAbstractFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public ResetPasswordMethodAbstractFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<ResetPasswordMethodAbstractFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new ResetPasswordMethodAbstractFragment_MembersInjector(toasterProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(ResetPasswordMethodAbstractFragment instance) {
    // The toaster setter belongs to the base fragment's injector, so it is called there instead of
    // being repeated in this class.
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * Static so it can be called without an injector instance; it assigns the field directly, so the
   * schedulers field cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.resetpassword.ResetPasswordMethodAbstractFragment.schedulers")
  public static void injectSchedulers(ResetPasswordMethodAbstractFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
