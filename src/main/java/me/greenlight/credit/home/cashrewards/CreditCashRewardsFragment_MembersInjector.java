/*
 * Fills the toolbar controller, toaster and navigation fields of a CreditCashRewardsFragment from
 * three Dagger providers. The constructor, or create, only stores the providers. injectMembers
 * then calls get() on each provider in a fixed order (toolbar, toaster, navigation) and hands each
 * result to a public static setter that writes the field directly. Each injectMembers call asks
 * the providers again, so whether two fragments share the same toaster or navigation object
 * depends on how those providers are scoped.
 */
package me.greenlight.credit.home.cashrewards;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditCashRewardsFragment_MembersInjector implements MembersInjector<CreditCashRewardsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CreditSDKNavigation> creditSDKNavigationProvider;

  public CreditCashRewardsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.creditSDKNavigationProvider = creditSDKNavigationProvider;
  }

  public static MembersInjector<CreditCashRewardsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    return new CreditCashRewardsFragment_MembersInjector(toolbarControllerProvider, toasterProvider, creditSDKNavigationProvider);
  }

  @Override
  public void injectMembers(CreditCashRewardsFragment instance) {
    // Values are fetched at injection time, not when the injector is built; if a provider throws,
    // the fields after it in this sequence stay unset.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCreditSDKNavigation(instance, creditSDKNavigationProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment.toolbarController")
  public static void injectToolbarController(CreditCashRewardsFragment instance,
      ToolbarController toolbarController) {
    // Assigns the fragment field directly rather than through a setter, so that field must stay
    // accessible from this package; the annotation names the exact field this method targets.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment.toaster")
  public static void injectToaster(CreditCashRewardsFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.cashrewards.CreditCashRewardsFragment.creditSDKNavigation")
  public static void injectCreditSDKNavigation(CreditCashRewardsFragment instance,
      CreditSDKNavigation creditSDKNavigation) {
    instance.creditSDKNavigation = creditSDKNavigation;
  }
}
