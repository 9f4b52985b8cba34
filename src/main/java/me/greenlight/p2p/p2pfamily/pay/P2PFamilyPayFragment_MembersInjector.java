/*
 * Fills the pay fragment's toaster and refreshInterface fields through Dagger's MembersInjector
 * contract. The create method builds an injector around two providers. injectMembers resolves each
 * provider and writes the value straight into the fragment's field through a static helper.
 */
package me.greenlight.p2p.p2pfamily.pay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class P2PFamilyPayFragment_MembersInjector implements MembersInjector<P2PFamilyPayFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public P2PFamilyPayFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<P2PFamilyPayFragment> create(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new P2PFamilyPayFragment_MembersInjector(toasterProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(P2PFamilyPayFragment instance) {
    // The toaster is set before refreshInterface. Both providers are resolved on every
    // injectMembers call, so each binding's scope decides whether fragments share instances.
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The static helpers can be called on their own to set one field from a ready value without
   * going through a provider.
   */
  @InjectedFieldSignature("me.greenlight.p2p.p2pfamily.pay.P2PFamilyPayFragment.toaster")
  public static void injectToaster(P2PFamilyPayFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2pfamily.pay.P2PFamilyPayFragment.refreshInterface")
  public static void injectRefreshInterface(P2PFamilyPayFragment instance,
      RefreshActivityInterface refreshInterface) {
    // This is a direct field write, so the field must be visible from this package.
    instance.refreshInterface = refreshInterface;
  }
}
