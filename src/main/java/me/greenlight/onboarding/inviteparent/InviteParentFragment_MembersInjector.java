/*
 * Sets the toaster and rxPermissions fields of an InviteParentFragment from two providers stored
 * at construction. injectMembers reads each provider once per call and passes the values to the
 * static setters. Those setters can also be used directly with values already in hand.
 */
package me.greenlight.onboarding.inviteparent;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;

public final class InviteParentFragment_MembersInjector implements MembersInjector<InviteParentFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RxPermissions> rxPermissionsProvider;

  public InviteParentFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    this.toasterProvider = toasterProvider;
    this.rxPermissionsProvider = rxPermissionsProvider;
  }

  public static MembersInjector<InviteParentFragment> create(Provider<Toaster> toasterProvider,
      Provider<RxPermissions> rxPermissionsProvider) {
    return new InviteParentFragment_MembersInjector(toasterProvider, rxPermissionsProvider);
  }

  /**
   * Toaster is set before RxPermissions, but neither setter reads the other field, so the order
   * carries no dependency.
   */
  @Override
  public void injectMembers(InviteParentFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.onboarding.inviteparent.InviteParentFragment.toaster")
  public static void injectToaster(InviteParentFragment instance, Toaster toaster) {
    // This is a plain field assignment, so the field must stay accessible from this package.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.onboarding.inviteparent.InviteParentFragment.rxPermissions")
  public static void injectRxPermissions(InviteParentFragment instance,
      RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }
}
