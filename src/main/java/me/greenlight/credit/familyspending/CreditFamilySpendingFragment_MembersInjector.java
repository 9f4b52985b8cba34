/*
 * Fills three injected fields of a CreditFamilySpendingFragment: toolbarController, toaster and
 * creditSDKNavigation. The providers are handed in once, through create or the constructor. Each
 * injectMembers call then asks every provider for a value through get() and writes it into the
 * fragment with the static injectX helpers. The helpers take the instance and the value rather
 * than reading the providers, so they can also set one field on their own.
 */
package me.greenlight.credit.familyspending;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditFamilySpendingFragment_MembersInjector implements MembersInjector<CreditFamilySpendingFragment> {
  /**
   * Providers are stored rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CreditSDKNavigation> creditSDKNavigationProvider;

  public CreditFamilySpendingFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.creditSDKNavigationProvider = creditSDKNavigationProvider;
  }

  public static MembersInjector<CreditFamilySpendingFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    return new CreditFamilySpendingFragment_MembersInjector(toolbarControllerProvider, toasterProvider, creditSDKNavigationProvider);
  }

  @Override
  public void injectMembers(CreditFamilySpendingFragment instance) {
    // Each get() happens at injection time, so the fragment holds whatever each provider returns
    // at that moment. The fields are written in the order toolbar, toaster, navigation.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCreditSDKNavigation(instance, creditSDKNavigationProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this helper writes, tying the helper to
   * CreditFamilySpendingFragment.toolbarController.
   */
  @InjectedFieldSignature("me.greenlight.credit.familyspending.CreditFamilySpendingFragment.toolbarController")
  public static void injectToolbarController(CreditFamilySpendingFragment instance,
      ToolbarController toolbarController) {
    // This is a direct field write, so the fragment's field must be non-private and visible within
    // this package.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.familyspending.CreditFamilySpendingFragment.toaster")
  public static void injectToaster(CreditFamilySpendingFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.familyspending.CreditFamilySpendingFragment.creditSDKNavigation")
  public static void injectCreditSDKNavigation(CreditFamilySpendingFragment instance,
      CreditSDKNavigation creditSDKNavigation) {
    instance.creditSDKNavigation = creditSDKNavigation;
  }
}
