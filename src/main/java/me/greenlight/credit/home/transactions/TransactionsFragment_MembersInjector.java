/*
 * Fills the transactions fragment's toolbar controller and navigation fields from two providers.
 * injectMembers gets one value from each provider, the toolbar controller first. It passes each
 * value to a static setter that writes the field. The setters can also be used on their own with
 * values the caller already has.
 */
package me.greenlight.credit.home.transactions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.CreditSDKNavigation;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class TransactionsFragment_MembersInjector implements MembersInjector<TransactionsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<CreditSDKNavigation> sdkNavigationProvider;

  public TransactionsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> sdkNavigationProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.sdkNavigationProvider = sdkNavigationProvider;
  }

  public static MembersInjector<TransactionsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<CreditSDKNavigation> sdkNavigationProvider) {
    return new TransactionsFragment_MembersInjector(toolbarControllerProvider, sdkNavigationProvider);
  }

  @Override
  public void injectMembers(TransactionsFragment instance) {
    // A provider is asked on every injection, so injecting the same fragment twice may assign
    // different objects, depending on the provider.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectSdkNavigation(instance, sdkNavigationProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.transactions.TransactionsFragment.toolbarController")
  public static void injectToolbarController(TransactionsFragment instance,
      ToolbarController toolbarController) {
    // The field is assigned directly from this package, so it cannot be private in the fragment.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.home.transactions.TransactionsFragment.sdkNavigation")
  public static void injectSdkNavigation(TransactionsFragment instance,
      CreditSDKNavigation sdkNavigation) {
    // Overwrites any earlier value without checks; a null argument leaves the field null.
    instance.sdkNavigation = sdkNavigation;
  }
}
