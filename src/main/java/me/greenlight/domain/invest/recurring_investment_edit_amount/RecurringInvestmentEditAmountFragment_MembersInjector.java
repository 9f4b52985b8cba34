/*
 * Fills the refreshInterface field of an existing RecurringInvestmentEditAmountFragment.
 * injectMembers resolves the stored provider once per call and passes the value to the static
 * injectRefreshInterface, which assigns the field directly. Because of that direct assignment, the
 * field must stay non-private and visible within this package.
 */
package me.greenlight.domain.invest.recurring_investment_edit_amount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RecurringInvestmentEditAmountFragment_MembersInjector implements MembersInjector<RecurringInvestmentEditAmountFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public RecurringInvestmentEditAmountFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentEditAmountFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new RecurringInvestmentEditAmountFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentEditAmountFragment instance) {
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation records which field this setter writes. Static, so an injector can set the
   * field with a value it already holds, without asking the provider.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.recurring_investment_edit_amount.RecurringInvestmentEditAmountFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentEditAmountFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
