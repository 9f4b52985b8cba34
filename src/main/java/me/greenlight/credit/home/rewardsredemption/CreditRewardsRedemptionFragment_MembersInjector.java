/*
 * Injects three fields of a CreditRewardsRedemptionFragment from Dagger providers:
 * toolbarController, toaster and creditExternalResults. injectMembers takes one value from each
 * provider and routes it through a static setter for that field. The setters are public, so a
 * component can set a single field without a MembersInjector. Each setter writes its field
 * directly, so those fields cannot be private in the fragment.
 */
package me.greenlight.credit.home.rewardsredemption;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditExternalResults;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditRewardsRedemptionFragment_MembersInjector implements MembersInjector<CreditRewardsRedemptionFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * This third provider is what separates this injector from the confirm-investment one, which
   * fills only the toolbar and toaster.
   */
  private final Provider<CreditExternalResults> creditExternalResultsProvider;

  public CreditRewardsRedemptionFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.creditExternalResultsProvider = creditExternalResultsProvider;
  }

  public static MembersInjector<CreditRewardsRedemptionFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    return new CreditRewardsRedemptionFragment_MembersInjector(toolbarControllerProvider, toasterProvider, creditExternalResultsProvider);
  }

  @Override
  public void injectMembers(CreditRewardsRedemptionFragment instance) {
    // Fields are set in a fixed order: toolbar, then toaster, then external results. If a provider
    // throws, the fields already set stay set and the later ones keep their previous values.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCreditExternalResults(instance, creditExternalResultsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionFragment.toolbarController")
  public static void injectToolbarController(CreditRewardsRedemptionFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionFragment.toaster")
  public static void injectToaster(CreditRewardsRedemptionFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * Overwrites whatever creditExternalResults held. A null argument would clear the field, since
   * no check is made here.
   */
  @InjectedFieldSignature("me.greenlight.credit.home.rewardsredemption.CreditRewardsRedemptionFragment.creditExternalResults")
  public static void injectCreditExternalResults(CreditRewardsRedemptionFragment instance,
      CreditExternalResults creditExternalResults) {
    instance.creditExternalResults = creditExternalResults;
  }
}
