/*
 * Sets three fields on the cash-rewards redemption fragment from Dagger providers: the toaster,
 * the toolbar controller and the external-results object. The constructor, or the static create,
 * stores the providers. injectMembers reads each one and passes it to the matching static setter
 * in that fixed order. Each setter assigns its field directly, so the target fields must stay
 * reachable from this package.
 */
package me.greenlight.credit.cashrewards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditExternalResults;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditRedeemCashRewardsFragment_MembersInjector implements MembersInjector<CreditRedeemCashRewardsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<CreditExternalResults> creditExternalResultsProvider;

  public CreditRedeemCashRewardsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.creditExternalResultsProvider = creditExternalResultsProvider;
  }

  public static MembersInjector<CreditRedeemCashRewardsFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditExternalResults> creditExternalResultsProvider) {
    return new CreditRedeemCashRewardsFragment_MembersInjector(toasterProvider, toolbarControllerProvider, creditExternalResultsProvider);
  }

  @Override
  public void injectMembers(CreditRedeemCashRewardsFragment instance) {
    // Each provider's get runs once per injection. If one of them throws, the fields earlier in
    // the order are already assigned and the later ones are left untouched.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectCreditExternalResults(instance, creditExternalResultsProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.cashrewards.CreditRedeemCashRewardsFragment.toaster")
  public static void injectToaster(CreditRedeemCashRewardsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.cashrewards.CreditRedeemCashRewardsFragment.toolbarController")
  public static void injectToolbarController(CreditRedeemCashRewardsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  /**
   * Like the other two setters, this one does no null check, so whatever the provider returned is
   * stored as it is. The annotation ties the setter to the fragment's creditExternalResults field.
   */
  @InjectedFieldSignature("me.greenlight.credit.cashrewards.CreditRedeemCashRewardsFragment.creditExternalResults")
  public static void injectCreditExternalResults(CreditRedeemCashRewardsFragment instance,
      CreditExternalResults creditExternalResults) {
    instance.creditExternalResults = creditExternalResults;
  }
}
