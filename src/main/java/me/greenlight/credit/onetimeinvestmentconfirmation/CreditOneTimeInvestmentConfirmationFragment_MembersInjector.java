/*
 * Fills the toaster and toolbarController fields of a CreditOneTimeInvestmentConfirmationFragment
 * from two providers. The constructor and create only store the providers. Each injectMembers call
 * then asks each provider for a value and passes it to the static setters, which write the
 * package-visible fields directly. The setters can also be called on their own to set a single
 * field.
 */
package me.greenlight.credit.onetimeinvestmentconfirmation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditOneTimeInvestmentConfirmationFragment_MembersInjector implements MembersInjector<CreditOneTimeInvestmentConfirmationFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditOneTimeInvestmentConfirmationFragment_MembersInjector(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditOneTimeInvestmentConfirmationFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditOneTimeInvestmentConfirmationFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditOneTimeInvestmentConfirmationFragment instance) {
    // The toaster is set before the toolbar controller. Each provider is read once per call, so
    // the provider's scope decides whether fragments share instances.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationFragment.toaster")
  public static void injectToaster(CreditOneTimeInvestmentConfirmationFragment instance,
      Toaster toaster) {
    // There is no null check here, so a null value is stored as it is.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.onetimeinvestmentconfirmation.CreditOneTimeInvestmentConfirmationFragment.toolbarController")
  public static void injectToolbarController(CreditOneTimeInvestmentConfirmationFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
