/*
 * Sets the toolbar controller and toaster fields of an AddMoneyFragment. injectMembers reads each
 * provider once and assigns through the two static helpers, toolbar controller first. Each helper
 * writes one field directly from this package and can be called alone.
 */
package me.greenlight.movemoney.v2.addmoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings("ALL")
public final class AddMoneyFragment_MembersInjector implements MembersInjector<AddMoneyFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public AddMoneyFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<AddMoneyFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new AddMoneyFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(AddMoneyFragment instance) {
    // A failing provider stops injection at that point. If the toaster provider throws, the
    // toolbar controller is already set and the toaster is not.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v2.addmoney.AddMoneyFragment.toolbarController")
  public static void injectToolbarController(AddMoneyFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v2.addmoney.AddMoneyFragment.toaster")
  public static void injectToaster(AddMoneyFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
