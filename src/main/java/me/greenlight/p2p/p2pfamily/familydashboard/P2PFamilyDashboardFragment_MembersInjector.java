/*
 * Fills the dashboard fragment's refreshInterface field through Dagger's MembersInjector contract.
 * A component builds the injector with create and then calls injectMembers on each fragment, which
 * pulls a value from the provider and assigns it through the static helper.
 */
package me.greenlight.p2p.p2pfamily.familydashboard;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class P2PFamilyDashboardFragment_MembersInjector implements MembersInjector<P2PFamilyDashboardFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public P2PFamilyDashboardFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<P2PFamilyDashboardFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new P2PFamilyDashboardFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(P2PFamilyDashboardFragment instance) {
    // The provider is asked at injection time, not when the injector is built, so the binding's
    // scope decides whether fragments share one instance.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.p2pfamily.familydashboard.P2PFamilyDashboardFragment.refreshInterface")
  public static void injectRefreshInterface(P2PFamilyDashboardFragment instance,
      RefreshActivityInterface refreshInterface) {
    // This is a plain field write, so the field must be visible from this package.
    instance.refreshInterface = refreshInterface;
  }
}
