/*
 * Fills the login code fragment's toaster field from a Dagger provider. create wraps the provider
 * in an injector. On each call, injectMembers asks the provider for a Toaster and hands it to the
 * static injectToaster, which writes the field directly.
 */
package me.greenlight.onboarding.confirmcode.six.login;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class ConfirmSixDigitCodeLoginFragment_MembersInjector implements MembersInjector<ConfirmSixDigitCodeLoginFragment> {
  private final Provider<Toaster> toasterProvider;

  public ConfirmSixDigitCodeLoginFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ConfirmSixDigitCodeLoginFragment> create(
      Provider<Toaster> toasterProvider) {
    return new ConfirmSixDigitCodeLoginFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(ConfirmSixDigitCodeLoginFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.confirmcode.six.login.ConfirmSixDigitCodeLoginFragment.toaster")
  public static void injectToaster(ConfirmSixDigitCodeLoginFragment instance, Toaster toaster) {
    // A direct field write, so the fragment's toaster field must stay visible to this package.
    instance.toaster = toaster;
  }
}
