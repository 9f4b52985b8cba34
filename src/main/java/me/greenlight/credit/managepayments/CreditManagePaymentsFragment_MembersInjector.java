/*
 * Fills the manage-payments fragment's toaster and toolbar controller fields. injectMembers draws
 * one value from each stored Provider and hands it to a static setter that assigns the field
 * directly, so the fields must be reachable from this package.
 */
package me.greenlight.credit.managepayments;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditManagePaymentsFragment_MembersInjector implements MembersInjector<CreditManagePaymentsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditManagePaymentsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditManagePaymentsFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditManagePaymentsFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditManagePaymentsFragment instance) {
    // The toaster is assigned before the toolbar controller. Each call asks the providers again
    // rather than reusing earlier values.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.managepayments.CreditManagePaymentsFragment.toaster")
  public static void injectToaster(CreditManagePaymentsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * This setter can be called without an injector instance. The annotation names the field it
   * writes.
   */
  @InjectedFieldSignature("me.greenlight.credit.managepayments.CreditManagePaymentsFragment.toolbarController")
  public static void injectToolbarController(CreditManagePaymentsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
