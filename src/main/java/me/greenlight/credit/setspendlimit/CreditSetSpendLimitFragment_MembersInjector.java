/*
 * Fills the toolbarController and toaster fields of a CreditSetSpendLimitFragment. injectMembers
 * asks each provider for a value and passes it to a static setter that assigns the field directly.
 * The two setters are independent and can also be called on their own with objects that already
 * exist.
 */
package me.greenlight.credit.setspendlimit;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditSetSpendLimitFragment_MembersInjector implements MembersInjector<CreditSetSpendLimitFragment> {
  /**
   * Both providers are kept as passed in and are queried again on every injectMembers call.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditSetSpendLimitFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditSetSpendLimitFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditSetSpendLimitFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditSetSpendLimitFragment instance) {
    // The toolbar controller is set before the toaster. Neither setter reads the other field, so
    // this order does not change the result.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.setspendlimit.CreditSetSpendLimitFragment.toolbarController")
  public static void injectToolbarController(CreditSetSpendLimitFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.setspendlimit.CreditSetSpendLimitFragment.toaster")
  public static void injectToaster(CreditSetSpendLimitFragment instance, Toaster toaster) {
    // A plain field assignment that replaces any earlier value, including with null.
    instance.toaster = toaster;
  }
}
