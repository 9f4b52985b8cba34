/*
 * Fills the refreshInterface field of a RecurringInvestmentDetailsFragment. injectMembers reads
 * the stored provider once per call and passes the value to the static injectRefreshInterface,
 * which assigns the field directly. That direct assignment from another class means the field
 * cannot be private; at least package visibility is required.
 */
package me.greenlight.invest.recurringinvestment.details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;

public final class RecurringInvestmentDetailsFragment_MembersInjector implements MembersInjector<RecurringInvestmentDetailsFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public RecurringInvestmentDetailsFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentDetailsFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new RecurringInvestmentDetailsFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentDetailsFragment instance) {
    // The provider is read on every injection, so each fragment instance gets whatever value the
    // provider yields at that moment.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.recurringinvestment.details.RecurringInvestmentDetailsFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentDetailsFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    // Overwrites any earlier value; calling injection twice on the same fragment replaces the
    // reference.
    instance.refreshInterface = refreshInterface;
  }
}
