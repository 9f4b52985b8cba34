/*
 * Fills the toaster and toolbarController fields of a SendMoneyFragment that already exists, using
 * two Dagger providers. injectMembers pulls one value from each provider on every call and hands
 * it to a static setter. Those setters can also be called on their own to set a single field.
 */
package me.greenlight.movemoney.v2.sendmoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SendMoneyFragment_MembersInjector implements MembersInjector<SendMoneyFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public SendMoneyFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<SendMoneyFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new SendMoneyFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(SendMoneyFragment instance) {
    // The toaster is set before the toolbar controller. Both providers are read on every
    // injection, so whether fragments share instances depends on how the providers are scoped.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation names the field this setter writes. Because the field is assigned directly from
   * this class, it must not be private.
   */
  @InjectedFieldSignature("me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment.toaster")
  public static void injectToaster(SendMoneyFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v2.sendmoney.SendMoneyFragment.toolbarController")
  public static void injectToolbarController(SendMoneyFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
