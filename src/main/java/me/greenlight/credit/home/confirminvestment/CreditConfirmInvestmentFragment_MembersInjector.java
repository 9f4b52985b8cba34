/*
 * Fills the toolbarController and toaster fields of a CreditConfirmInvestmentFragment from Dagger
 * providers. injectMembers takes one value from each provider on every call and passes it to a
 * static setter for that field. A component can also call those setters directly. The setters
 * assign the fields directly, so the fragment's fields must not be private.
 */
package me.greenlight.credit.home.confirminvestment;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditConfirmInvestmentFragment_MembersInjector implements MembersInjector<CreditConfirmInvestmentFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditConfirmInvestmentFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditConfirmInvestmentFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    return new CreditConfirmInvestmentFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditConfirmInvestmentFragment instance) {
    // The provider is asked again on each call, so whether two fragments share a ToolbarController
    // depends on the provider's scope, not on this class.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation names the fragment field this setter writes. Any value already in that field is
   * overwritten without a check.
   */
  @InjectedFieldSignature("me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentFragment.toolbarController")
  public static void injectToolbarController(CreditConfirmInvestmentFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.confirminvestment.CreditConfirmInvestmentFragment.toaster")
  public static void injectToaster(CreditConfirmInvestmentFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
