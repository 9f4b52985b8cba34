/*
 * Fills the no-funding payment fragment's toolbar controller and navigation fields from two held
 * providers. injectMembers takes one value from each Provider and passes it to a static setter
 * that assigns the field directly, so those fields must be reachable from this package. The
 * constructor and create only store the providers and fetch nothing.
 */
package me.greenlight.credit.makeapaymentnofunding;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditMakeAPaymentNoFundingFragment_MembersInjector implements MembersInjector<CreditMakeAPaymentNoFundingFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<CreditSDKNavigation> creditSDKNavigationProvider;

  public CreditMakeAPaymentNoFundingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.creditSDKNavigationProvider = creditSDKNavigationProvider;
  }

  public static MembersInjector<CreditMakeAPaymentNoFundingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    return new CreditMakeAPaymentNoFundingFragment_MembersInjector(toolbarControllerProvider, creditSDKNavigationProvider);
  }

  @Override
  public void injectMembers(CreditMakeAPaymentNoFundingFragment instance) {
    // Each injectMembers call asks both providers again. Whether the fragment gets a shared or a
    // new instance therefore depends on how the providers are scoped, not on this class. The
    // toolbar controller is assigned before navigation.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectCreditSDKNavigation(instance, creditSDKNavigationProvider.get());
  }

  /**
   * The setter is static, so a caller can set the field without an injector instance. The
   * annotation records which field it writes.
   */
  @InjectedFieldSignature("me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment.toolbarController")
  public static void injectToolbarController(CreditMakeAPaymentNoFundingFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.makeapaymentnofunding.CreditMakeAPaymentNoFundingFragment.creditSDKNavigation")
  public static void injectCreditSDKNavigation(CreditMakeAPaymentNoFundingFragment instance,
      CreditSDKNavigation creditSDKNavigation) {
    instance.creditSDKNavigation = creditSDKNavigation;
  }
}
