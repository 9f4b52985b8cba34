/*
 * Fills the toaster field of an InviteChildQRCodeFragment through Dagger's MembersInjector
 * contract. injectMembers resolves the stored Provider once per call and passes the value to the
 * static injectToaster. That method assigns the field directly, so the field must be visible to
 * this package.
 */
package me.greenlight.domain.dashboard.onboarding.child.setup.share;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class InviteChildQRCodeFragment_MembersInjector implements MembersInjector<InviteChildQRCodeFragment> {
  private final Provider<Toaster> toasterProvider;

  public InviteChildQRCodeFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<InviteChildQRCodeFragment> create(
      Provider<Toaster> toasterProvider) {
    return new InviteChildQRCodeFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(InviteChildQRCodeFragment instance) {
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.dashboard.onboarding.child.setup.share.InviteChildQRCodeFragment.toaster")
  public static void injectToaster(InviteChildQRCodeFragment instance, Toaster toaster) {
    // Plain assignment with no null check.
    instance.toaster = toaster;
  }
}
