/*
 * Fills three fields of a CreditCardIsOnTheWayFragment: toolbarController, toaster and
 * creditSdkNavigation. create or the constructor stores one Provider per field. injectMembers
 * takes one value from each Provider and passes it to a static setter that assigns the field
 * directly, so those fields must be reachable from this package.
 */
package me.greenlight.credit.cardisontheway;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditCardIsOnTheWayFragment_MembersInjector implements MembersInjector<CreditCardIsOnTheWayFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  private final Provider<CreditSDKNavigation> creditSdkNavigationProvider;

  /**
   * Only keeps the Providers; nothing is requested from them until injectMembers runs.
   */
  public CreditCardIsOnTheWayFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
    this.creditSdkNavigationProvider = creditSdkNavigationProvider;
  }

  public static MembersInjector<CreditCardIsOnTheWayFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider,
      Provider<CreditSDKNavigation> creditSdkNavigationProvider) {
    return new CreditCardIsOnTheWayFragment_MembersInjector(toolbarControllerProvider, toasterProvider, creditSdkNavigationProvider);
  }

  @Override
  public void injectMembers(CreditCardIsOnTheWayFragment instance) {
    // Fields are set in the order toolbar controller, toaster, navigation. If a Provider throws,
    // the fields after it stay unset.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
    // A CreditSDKNavigation is requested for each injected fragment; whether fragments share one
    // depends on the Provider's scope.
    injectCreditSdkNavigation(instance, creditSdkNavigationProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.cardisontheway.CreditCardIsOnTheWayFragment.toolbarController")
  public static void injectToolbarController(CreditCardIsOnTheWayFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.cardisontheway.CreditCardIsOnTheWayFragment.toaster")
  public static void injectToaster(CreditCardIsOnTheWayFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The string names the field this setter writes, given by its class and field name.
   */
  @InjectedFieldSignature("me.greenlight.credit.cardisontheway.CreditCardIsOnTheWayFragment.creditSdkNavigation")
  public static void injectCreditSdkNavigation(CreditCardIsOnTheWayFragment instance,
      CreditSDKNavigation creditSdkNavigation) {
    instance.creditSdkNavigation = creditSdkNavigation;
  }
}
