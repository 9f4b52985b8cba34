/*
 * Fills the toaster field of an InviteParentViaTextFragment from a Toaster provider. Each
 * injectMembers call fetches one Toaster and assigns it through injectToaster.
 */
package me.greenlight.onboarding.kidfirstreg.inviteparenttext;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class InviteParentViaTextFragment_MembersInjector implements MembersInjector<InviteParentViaTextFragment> {
  private final Provider<Toaster> toasterProvider;

  public InviteParentViaTextFragment_MembersInjector(Provider<Toaster> toasterProvider) {
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<InviteParentViaTextFragment> create(
      Provider<Toaster> toasterProvider) {
    return new InviteParentViaTextFragment_MembersInjector(toasterProvider);
  }

  @Override
  public void injectMembers(InviteParentViaTextFragment instance) {
    // The fragment's toaster field stays unset until this runs, so injection must finish before
    // the fragment uses it.
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * Assigns the field directly, which compiles only while toaster is visible from this package, so
   * making it private breaks this line.
   */
  @InjectedFieldSignature("me.greenlight.onboarding.kidfirstreg.inviteparenttext.InviteParentViaTextFragment.toaster")
  public static void injectToaster(InviteParentViaTextFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
