/*
 * Fills the refreshInterface field of a RetryFailedOperationFragment from a Provider held since
 * construction. The static create method only wraps the constructor. injectMembers pulls one
 * RefreshActivityInterface from that provider on each call and hands it to the static
 * injectRefreshInterface, which callers can also use directly with a ready value.
 */
package me.greenlight.p2p.paylink.retryfailedoperationfragment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetryFailedOperationFragment_MembersInjector implements MembersInjector<RetryFailedOperationFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public RetryFailedOperationFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RetryFailedOperationFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new RetryFailedOperationFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RetryFailedOperationFragment instance) {
    // Calls get() on every injection, so whether fragments share one RefreshActivityInterface
    // depends on the provider's scope.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.p2p.paylink.retryfailedoperationfragment.RetryFailedOperationFragment.refreshInterface")
  public static void injectRefreshInterface(RetryFailedOperationFragment instance,
      RefreshActivityInterface refreshInterface) {
    // Plain field write, so refreshInterface must be visible to this package.
    instance.refreshInterface = refreshInterface;
  }
}
