/*
 * Injects a Toaster into a ConfirmSixDigitCodeFragment by fetching it from a provider and writing
 * it straight into the fragment's field. That field therefore cannot be private.
 */
package me.greenlight.onboarding.confirmcode.six;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class ConfirmSixDigitCodeFragment_MembersInjector implements MembersInjector<ConfirmSixDigitCodeFragment> {
  private final Provider<Toaster> toasterProvider;

  public ConfirmSixDigitCodeFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ConfirmSixDigitCodeFragment> create(
      Provider<Toaster> toasterProvider) {
    return new ConfirmSixDigitCodeFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(ConfirmSixDigitCodeFragment instance) {
    // Calls the provider again on every injection instead of reusing an earlier Toaster.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.confirmcode.six.ConfirmSixDigitCodeFragment.toaster")
  public static void injectToaster(ConfirmSixDigitCodeFragment instance, Toaster toaster) {
    // Usable on its own to set a chosen Toaster, for example in tests.
    instance.toaster = toaster;
  }
}
