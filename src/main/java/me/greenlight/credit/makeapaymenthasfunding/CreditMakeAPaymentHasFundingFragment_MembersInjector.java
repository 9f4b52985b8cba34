/*
 * Fills two fields of a CreditMakeAPaymentHasFundingFragment: injectMembers pulls one
 * ToolbarController and one Toaster from the providers given at construction and writes them
 * straight into the fragment's toolbarController and toaster fields. The static inject methods
 * each set a single field, so a caller can supply one dependency without any provider.
 */
package me.greenlight.credit.makeapaymenthasfunding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditMakeAPaymentHasFundingFragment_MembersInjector implements MembersInjector<CreditMakeAPaymentHasFundingFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditMakeAPaymentHasFundingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditMakeAPaymentHasFundingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    return new CreditMakeAPaymentHasFundingFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditMakeAPaymentHasFundingFragment instance) {
    // Providers are read on every injectMembers call, so injecting the same fragment twice can
    // replace its objects unless the providers hand back a shared one; the toolbar controller is
    // set before the toaster.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.makeapaymenthasfunding.CreditMakeAPaymentHasFundingFragment.toolbarController")
  public static void injectToolbarController(CreditMakeAPaymentHasFundingFragment instance,
      ToolbarController toolbarController) {
    // A direct field write, so the fragment's field must stay visible to this package.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.makeapaymenthasfunding.CreditMakeAPaymentHasFundingFragment.toaster")
  public static void injectToaster(CreditMakeAPaymentHasFundingFragment instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }
}
