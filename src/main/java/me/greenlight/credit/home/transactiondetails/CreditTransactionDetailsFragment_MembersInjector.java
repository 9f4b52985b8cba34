/*
 * Fills the transaction-details fragment's toaster and toolbar controller fields from two
 * providers. A caller builds the injector with create or the constructor, passing both providers.
 * It then calls injectMembers, which fetches one value from each provider and hands it to the
 * matching static setter. The static setters can also be called on their own with values the
 * caller already has.
 */
package me.greenlight.credit.home.transactiondetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditTransactionDetailsFragment_MembersInjector implements MembersInjector<CreditTransactionDetailsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditTransactionDetailsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditTransactionDetailsFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditTransactionDetailsFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditTransactionDetailsFragment instance) {
    // The providers are asked each time this runs, so whether the fragment gets a shared or a
    // fresh object depends on each provider. The toaster is set before the toolbar controller.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.transactiondetails.CreditTransactionDetailsFragment.toaster")
  public static void injectToaster(CreditTransactionDetailsFragment instance, Toaster toaster) {
    // The field is assigned directly from this class in the same package, so it cannot be private
    // in the fragment.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.transactiondetails.CreditTransactionDetailsFragment.toolbarController")
  public static void injectToolbarController(CreditTransactionDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
