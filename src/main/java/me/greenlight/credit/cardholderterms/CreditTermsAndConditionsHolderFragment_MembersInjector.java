/*
 * Fills the toaster and toolbarController fields of a CreditTermsAndConditionsHolderFragment.
 * create or the constructor stores two Providers, and injectMembers pulls one value from each and
 * passes it to the matching static setter. The setters write the fields directly, so both fields
 * must be reachable from this package. Each setter can also be called alone to set just one field.
 */
package me.greenlight.credit.cardholderterms;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditTermsAndConditionsHolderFragment_MembersInjector implements MembersInjector<CreditTermsAndConditionsHolderFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditTermsAndConditionsHolderFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditTermsAndConditionsHolderFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditTermsAndConditionsHolderFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditTermsAndConditionsHolderFragment instance) {
    // Toaster is set before ToolbarController. If the toaster Provider throws, the exception
    // propagates and toolbarController is left unset.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.cardholderterms.CreditTermsAndConditionsHolderFragment.toaster")
  public static void injectToaster(CreditTermsAndConditionsHolderFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.cardholderterms.CreditTermsAndConditionsHolderFragment.toolbarController")
  public static void injectToolbarController(CreditTermsAndConditionsHolderFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
