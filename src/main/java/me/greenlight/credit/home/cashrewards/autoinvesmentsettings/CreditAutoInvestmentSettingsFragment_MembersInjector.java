/*
 * Fills the toolbar controller, toaster and external-results fields of a
 * CreditAutoInvestmentSettingsFragment from three Dagger providers. The constructor, or create,
 * only stores the providers. injectMembers calls get() on each provider in a fixed order (toolbar,
 * toaster, external results) and passes each value to a public static setter that assigns the
 * field directly. A fresh get() happens on every injection, so whether separate fragments share an
 * object depends on the provider's scope.
 */
package me.greenlight.credit.home.cashrewards.autoinvesmentsettings;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditExternalResults;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditAutoInvestmentSettingsFragment_MembersInjector implements MembersInjector<CreditAutoInvestmentSettingsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CreditExternalResults> creditExternalResultsProvider;

  public CreditAutoInvestmentSettingsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.creditExternalResultsProvider = creditExternalResultsProvider;
  }

  public static MembersInjector<CreditAutoInvestmentSettingsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    return new CreditAutoInvestmentSettingsFragment_MembersInjector(toolbarControllerProvider, toasterProvider, creditExternalResultsProvider);
  }

  @Override
  public void injectMembers(CreditAutoInvestmentSettingsFragment instance) {
    // Values are obtained only now; if one provider throws, the fields after it in this order are
    // left unassigned.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCreditExternalResults(instance, creditExternalResultsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsFragment.toolbarController")
  public static void injectToolbarController(CreditAutoInvestmentSettingsFragment instance,
      ToolbarController toolbarController) {
    // A direct field write, so the fragment field must remain accessible from this package; the
    // annotation records which field is meant.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsFragment.toaster")
  public static void injectToaster(CreditAutoInvestmentSettingsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.cashrewards.autoinvesmentsettings.CreditAutoInvestmentSettingsFragment.creditExternalResults")
  public static void injectCreditExternalResults(CreditAutoInvestmentSettingsFragment instance,
      CreditExternalResults creditExternalResults) {
    // Same pattern as the other setters; the creditExternalResults field is set only when this is
    // called, either from injectMembers or by a direct caller.
    instance.creditExternalResults = creditExternalResults;
  }
}
