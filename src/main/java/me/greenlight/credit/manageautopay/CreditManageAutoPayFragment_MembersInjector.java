/*
 * Fills the auto-pay fragment's toolbar controller and toaster fields. injectMembers draws one
 * value from each stored Provider and passes it to a static setter that assigns the field
 * directly. The constructor and create only keep the providers.
 */
package me.greenlight.credit.manageautopay;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditManageAutoPayFragment_MembersInjector implements MembersInjector<CreditManageAutoPayFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditManageAutoPayFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditManageAutoPayFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditManageAutoPayFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditManageAutoPayFragment instance) {
    // Providers are queried on every injectMembers call, so whether instances are shared depends
    // on the providers' scoping. The toolbar controller is set before the toaster.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.manageautopay.CreditManageAutoPayFragment.toolbarController")
  public static void injectToolbarController(CreditManageAutoPayFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * This setter can be called without an injector instance. The annotation names the field it
   * writes.
   */
  @InjectedFieldSignature("me.greenlight.credit.manageautopay.CreditManageAutoPayFragment.toaster")
  public static void injectToaster(CreditManageAutoPayFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
