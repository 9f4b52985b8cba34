/*
 * Fills the refreshInterface field of a RecurringInvestmentScheduleFragment. injectMembers takes a
 * RefreshActivityInterfaceDependency from the held provider and writes it into the fragment
 * through the static injectRefreshInterface helper.
 */
package me.greenlight.invest.recurringinvestmentschedule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.invest.dependencies.RefreshActivityInterfaceDependency;

public final class RecurringInvestmentScheduleFragment_MembersInjector implements MembersInjector<RecurringInvestmentScheduleFragment> {
  private final Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider;

  public RecurringInvestmentScheduleFragment_MembersInjector(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentScheduleFragment> create(
      Provider<RefreshActivityInterfaceDependency> refreshInterfaceProvider) {
    return new RecurringInvestmentScheduleFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentScheduleFragment instance) {
    // The provider is asked again on each injection, so injecting the same fragment a second time
    // overwrites the field.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * Writes the field directly, which needs the field to be visible from this package; the
   * annotation records the full name of that target field.
   */
  @InjectedFieldSignature("me.greenlight.invest.recurringinvestmentschedule.RecurringInvestmentScheduleFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentScheduleFragment instance,
      RefreshActivityInterfaceDependency refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
