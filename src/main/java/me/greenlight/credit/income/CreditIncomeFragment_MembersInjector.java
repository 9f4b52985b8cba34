/*
 * Fills the toaster and toolbarController fields of a CreditIncomeFragment from two Providers.
 * injectMembers fetches one value from each Provider and assigns them through the static inject
 * methods, toaster first and then toolbarController. The static methods can also be called on
 * their own with values already at hand.
 */
package me.greenlight.credit.income;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditIncomeFragment_MembersInjector implements MembersInjector<CreditIncomeFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * The Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public CreditIncomeFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditIncomeFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditIncomeFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditIncomeFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's toaster field must be visible in this package and
   * cannot be private.
   */
  @InjectedFieldSignature("me.greenlight.credit.income.CreditIncomeFragment.toaster")
  public static void injectToaster(CreditIncomeFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.income.CreditIncomeFragment.toolbarController")
  public static void injectToolbarController(CreditIncomeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
