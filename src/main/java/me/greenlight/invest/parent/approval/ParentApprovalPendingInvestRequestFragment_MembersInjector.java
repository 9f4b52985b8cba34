/*
 * Fills the fragment's refreshInterface field. injectMembers asks the held provider for a value
 * and hands it to the static injectRefreshInterface, which writes it straight into the field.
 */
package me.greenlight.invest.parent.approval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;

public final class ParentApprovalPendingInvestRequestFragment_MembersInjector implements MembersInjector<ParentApprovalPendingInvestRequestFragment> {
  /**
   * A provider is held rather than a resolved value, so the dependency is fetched again on each
   * injectMembers call.
   */
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public ParentApprovalPendingInvestRequestFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<ParentApprovalPendingInvestRequestFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new ParentApprovalPendingInvestRequestFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(ParentApprovalPendingInvestRequestFragment instance) {
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * Static so callers can set the field with a value they already hold. The field cannot be
   * private, since it is assigned from this package.
   */
  @InjectedFieldSignature("me.greenlight.invest.parent.approval.ParentApprovalPendingInvestRequestFragment.refreshInterface")
  public static void injectRefreshInterface(ParentApprovalPendingInvestRequestFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
