/*
 * Fills a P2PPayOrRequestFragment's schedulers and refreshInterface fields from two Providers
 * stored at construction. Unlike the search and settings fragments, both fields are set by this
 * class's own static methods. That means refreshInterface is declared on P2PPayOrRequestFragment
 * itself rather than handled by RefreshFragment_MembersInjector. injectMembers resolves each
 * provider once per call, schedulers first.
 */
package me.greenlight.p2p.paylink.ui.p2ppayorrequest;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.arch.SchedulersProvider;
import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class P2PPayOrRequestFragment_MembersInjector implements MembersInjector<P2PPayOrRequestFragment> {
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public P2PPayOrRequestFragment_MembersInjector(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.schedulersProvider = schedulersProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<P2PPayOrRequestFragment> create(
      Provider<SchedulersProvider> schedulersProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    // Argument order here is schedulers then refresh interface, unlike the other injectors, where
    // the refresh interface comes first.
    return new P2PPayOrRequestFragment_MembersInjector(schedulersProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(P2PPayOrRequestFragment instance) {
    // Each get() may yield a new or shared object depending on provider scope.
    injectSchedulers(instance, schedulersProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.p2ppayorrequest.P2PPayOrRequestFragment.schedulers")
  public static void injectSchedulers(P2PPayOrRequestFragment instance,
      SchedulersProvider schedulers) {
    // Direct field write, so schedulers must be visible to this package.
    instance.schedulers = schedulers;
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.ui.p2ppayorrequest.P2PPayOrRequestFragment.refreshInterface")
  public static void injectRefreshInterface(P2PPayOrRequestFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Sets the fragment's own refreshInterface field directly.
    instance.refreshInterface = refreshInterface;
  }
}
