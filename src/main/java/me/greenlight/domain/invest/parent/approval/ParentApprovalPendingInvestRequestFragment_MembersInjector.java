/*
 * Fills the refreshInterface field of a ParentApprovalPendingInvestRequestFragment. A provider is
 * held from construction, and each injectMembers call fetches a RefreshActivityInterface from it
 * and hands it to the static setter. That setter writes the field directly, so the field cannot be
 * private and must be reachable from this package.
 */
package me.greenlight.domain.invest.parent.approval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class ParentApprovalPendingInvestRequestFragment_MembersInjector implements MembersInjector<ParentApprovalPendingInvestRequestFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public ParentApprovalPendingInvestRequestFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ParentApprovalPendingInvestRequestFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new ParentApprovalPendingInvestRequestFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentApprovalPendingInvestRequestFragment instance) {
    // Asks the provider on every call; whether the same object comes back each time depends on how
    // the binding is scoped.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent.approval.ParentApprovalPendingInvestRequestFragment.refreshInterface")
  public static void injectRefreshInterface(ParentApprovalPendingInvestRequestFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
