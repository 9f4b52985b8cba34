/*
 * Fills the refreshInterface field of an existing RecurringInvestmentDetailsFragment.
 * injectMembers resolves the stored provider once per call and hands the result to the static
 * injectRefreshInterface, which assigns the field directly. That direct assignment means the field
 * must stay non-private and reachable from this package.
 */
package me.greenlight.domain.invest.recurring_investment_details;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RecurringInvestmentDetailsFragment_MembersInjector implements MembersInjector<RecurringInvestmentDetailsFragment> {
  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public RecurringInvestmentDetailsFragment_MembersInjector(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentDetailsFragment> create(
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new RecurringInvestmentDetailsFragment_MembersInjector(refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentDetailsFragment instance) {
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Being static, it lets an injector set the
   * field from a value it has already resolved, without going through the provider.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.recurring_investment_details.RecurringInvestmentDetailsFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentDetailsFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
