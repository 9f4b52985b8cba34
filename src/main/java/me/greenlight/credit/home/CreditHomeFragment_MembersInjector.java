/*
 * Fills the toaster, toolbar controller and navigation fields of an already created
 * CreditHomeFragment from three Dagger providers. The constructor only stores the providers. Each
 * injectMembers call takes one value from each provider and passes it to a static setter for that
 * field, so tests can also call the setters directly with their own values. The direct field
 * assignments compile only because those fields are not private in CreditHomeFragment.
 */
package me.greenlight.credit.home;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditHomeFragment_MembersInjector implements MembersInjector<CreditHomeFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<CreditSDKNavigation> creditSDKNavigationProvider;

  public CreditHomeFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.creditSDKNavigationProvider = creditSDKNavigationProvider;
  }

  /**
   * Static entry point with the same effect as the constructor, used when a MembersInjector object
   * is needed.
   */
  public static MembersInjector<CreditHomeFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> creditSDKNavigationProvider) {
    return new CreditHomeFragment_MembersInjector(toasterProvider, toolbarControllerProvider, creditSDKNavigationProvider);
  }

  @Override
  public void injectMembers(CreditHomeFragment instance) {
    // Values are taken from the providers on every call, so whether two fragments share an
    // instance depends on the provider bindings and not on this class. If a provider throws, the
    // fields after it stay unset.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectCreditSDKNavigation(instance, creditSDKNavigationProvider.get());
  }

  /**
   * The annotation names the target field by its fully qualified name. The setter does no null
   * check, so a null argument is stored as given.
   */
  @InjectedFieldSignature("me.greenlight.credit.home.CreditHomeFragment.toaster")
  public static void injectToaster(CreditHomeFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.CreditHomeFragment.toolbarController")
  public static void injectToolbarController(CreditHomeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.CreditHomeFragment.creditSDKNavigation")
  public static void injectCreditSDKNavigation(CreditHomeFragment instance,
      CreditSDKNavigation creditSDKNavigation) {
    instance.creditSDKNavigation = creditSDKNavigation;
  }
}
