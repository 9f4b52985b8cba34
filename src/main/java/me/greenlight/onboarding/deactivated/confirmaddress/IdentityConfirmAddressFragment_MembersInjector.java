/*
 * Fills the two injectable fields of an IdentityConfirmAddressFragment. The toaster is written
 * through the onboarding base fragment's injector, and the schedulers are written by a static
 * helper here. Each injectMembers call reads one value from each provider, toaster first.
 */
package me.greenlight.onboarding.deactivated.confirmaddress;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.onboarding.OnboardingBaseFragment_MembersInjector;
import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.foundation.Toaster;

public final class IdentityConfirmAddressFragment_MembersInjector implements MembersInjector<IdentityConfirmAddressFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public IdentityConfirmAddressFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.toasterProvider = toasterProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Static counterpart to the constructor, taking the same two providers.
   */
  public static MembersInjector<IdentityConfirmAddressFragment> create(
      Provider<Toaster> toasterProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new IdentityConfirmAddressFragment_MembersInjector(toasterProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(IdentityConfirmAddressFragment instance) {
    OnboardingBaseFragment_MembersInjector.injectToaster(instance, toasterProvider.get());
    // The schedulers are fetched fresh from their provider on every injectMembers call.
    injectSchedulers(instance, schedulersProvider.get());
  }

  /**
   * The annotation names the field this helper sets. Because the field is assigned directly,
   * schedulers must be visible within this package.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.deactivated.confirmaddress.IdentityConfirmAddressFragment.schedulers")
  public static void injectSchedulers(IdentityConfirmAddressFragment instance,
      SchedulersProvider schedulers) {
    instance.schedulers = schedulers;
  }
}
