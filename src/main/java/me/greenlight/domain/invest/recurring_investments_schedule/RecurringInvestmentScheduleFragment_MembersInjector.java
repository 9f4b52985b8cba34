/*
 * Fills the injectable field of an existing RecurringInvestmentScheduleFragment. injectMembers
 * asks the held Provider for a RefreshActivityInterface and stores it in the fragment's
 * refreshInterface field through the static injectRefreshInterface. The fragment is built
 * elsewhere, so this runs on an instance that already exists.
 */
package me.greenlight.domain.invest.recurring_investments_schedule;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecurringInvestmentScheduleFragment_MembersInjector implements MembersInjector<RecurringInvestmentScheduleFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public RecurringInvestmentScheduleFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentScheduleFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new RecurringInvestmentScheduleFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentScheduleFragment instance) {
    // The Provider is asked on each call, so injecting the same fragment twice replaces the field
    // with whatever the Provider returns at that time.
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  // This writes the field directly, so refreshInterface must be visible from this package. The
  // annotation names the target field.
  @InjectedFieldSignature("me.greenlight.domain.invest.recurring_investments_schedule.RecurringInvestmentScheduleFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentScheduleFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
