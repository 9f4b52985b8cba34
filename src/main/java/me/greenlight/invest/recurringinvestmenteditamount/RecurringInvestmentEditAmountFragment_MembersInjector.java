/*
 * Fills the refreshInterface field of a RecurringInvestmentEditAmountFragment. injectMembers reads
 * the stored provider once per call and passes the value to the static injectRefreshInterface,
 * which assigns the field directly. Because that assignment happens from another class in the same
 * package, the field needs at least package visibility.
 */
package me.greenlight.invest.recurringinvestmenteditamount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;

public final class RecurringInvestmentEditAmountFragment_MembersInjector implements MembersInjector<RecurringInvestmentEditAmountFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public RecurringInvestmentEditAmountFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentEditAmountFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new RecurringInvestmentEditAmountFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentEditAmountFragment instance) {
    // The provider is read on every injection, so each fragment instance receives whatever value
    // the provider yields at that moment.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.invest.recurringinvestmenteditamount.RecurringInvestmentEditAmountFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentEditAmountFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    // Overwrites any earlier value, so injecting the same fragment twice replaces the reference.
    instance.refreshInterface = refreshInterface;
  }
}
