/*
 * Fills two fields of a PaymentApprovalFragment, toaster and refreshInterface. injectMembers
 * resolves each stored Provider and passes the value to a static setter that assigns the field
 * directly. The static setters can also be called on their own with values the caller already
 * holds.
 */
package me.greenlight.p2p;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class PaymentApprovalFragment_MembersInjector implements MembersInjector<PaymentApprovalFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public PaymentApprovalFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<PaymentApprovalFragment> create(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new PaymentApprovalFragment_MembersInjector(toasterProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(PaymentApprovalFragment instance) {
    // The toaster is set before refreshInterface. Each provider is resolved on every injectMembers
    // call, so a fragment injected twice gets fresh values unless the bindings are scoped.
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.PaymentApprovalFragment.toaster")
  public static void injectToaster(PaymentApprovalFragment instance, Toaster toaster) {
    // Direct assignment requires the field to stay visible within this package.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.p2p.PaymentApprovalFragment.refreshInterface")
  public static void injectRefreshInterface(PaymentApprovalFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
