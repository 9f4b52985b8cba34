/*
 * Fills three fields of a CreditStatementDetailFragment, toolbarController, toaster and
 * creditSDKNavigation, from providers captured at construction. injectMembers pulls one value from
 * each provider and passes it to a matching static setter that assigns the field directly, in that
 * fixed order. The static setters can also be called on their own to set a single field, for
 * instance with a hand-made value.
 */
package me.greenlight.credit.home.statements.detail;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditStatementDetailFragment_MembersInjector implements MembersInjector<CreditStatementDetailFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CreditSDKNavigation> creditSDKNavigationProvider;

  public CreditStatementDetailFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.creditSDKNavigationProvider = creditSDKNavigationProvider;
  }

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public static MembersInjector<CreditStatementDetailFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    return new CreditStatementDetailFragment_MembersInjector(toolbarControllerProvider, toasterProvider, creditSDKNavigationProvider);
  }

  @Override
  public void injectMembers(CreditStatementDetailFragment instance) {
    // Each provider is asked once per injection, so injecting the same fragment twice calls every
    // get() again and overwrites the earlier values.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    injectCreditSDKNavigation(instance, creditSDKNavigationProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.statements.detail.CreditStatementDetailFragment.toolbarController")
  public static void injectToolbarController(CreditStatementDetailFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.statements.detail.CreditStatementDetailFragment.toaster")
  public static void injectToaster(CreditStatementDetailFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.statements.detail.CreditStatementDetailFragment.creditSDKNavigation")
  public static void injectCreditSDKNavigation(CreditStatementDetailFragment instance,
      CreditSDKNavigation creditSDKNavigation) {
    // Plain field writes like this one need the field to be non-private and visible from this
    // package, which the shared package name makes possible.
    instance.creditSDKNavigation = creditSDKNavigation;
  }
}
