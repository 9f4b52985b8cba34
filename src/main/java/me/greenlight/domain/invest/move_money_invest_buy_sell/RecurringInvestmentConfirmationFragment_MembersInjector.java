/*
 * Sets the toaster and refresh interface fields of RecurringInvestmentConfirmationFragment from
 * two providers. The other fragment injectors here delegate the refresh interface to
 * RefreshFragment's injector. This one assigns it through its own injectRefreshInterface, because
 * the annotation places the refreshInterface field on this fragment class itself.
 */
package me.greenlight.domain.invest.move_money_invest_buy_sell;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.refresh.RefreshActivityInterface;

public final class RecurringInvestmentConfirmationFragment_MembersInjector implements MembersInjector<RecurringInvestmentConfirmationFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<RefreshActivityInterface> refreshInterfaceProvider;

  public RecurringInvestmentConfirmationFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    this.toasterProvider = toasterProvider;
    this.refreshInterfaceProvider = refreshInterfaceProvider;
  }

  public static MembersInjector<RecurringInvestmentConfirmationFragment> create(
      Provider<Toaster> toasterProvider,
      Provider<RefreshActivityInterface> refreshInterfaceProvider) {
    return new RecurringInvestmentConfirmationFragment_MembersInjector(toasterProvider, refreshInterfaceProvider);
  }

  @Override
  public void injectMembers(RecurringInvestmentConfirmationFragment instance) {
    // The toaster is set before the refresh interface. Each provider is resolved once per call, so
    // injecting the same fragment again overwrites both fields with whatever the providers return
    // then.
    injectToaster(instance, toasterProvider.get());
    injectRefreshInterface(instance, refreshInterfaceProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment.toaster")
  public static void injectToaster(RecurringInvestmentConfirmationFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Names this class's own refreshInterface field, which is separate from any field of the same
   * name in another injector.
   */
  @InjectedFieldSignature("me.greenlight.domain.invest.move_money_invest_buy_sell.RecurringInvestmentConfirmationFragment.refreshInterface")
  public static void injectRefreshInterface(RecurringInvestmentConfirmationFragment instance,
      RefreshActivityInterface refreshInterface) {
    instance.refreshInterface = refreshInterface;
  }
}
