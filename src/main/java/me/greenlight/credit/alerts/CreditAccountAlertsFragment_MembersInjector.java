/*
 * Fills a CreditAccountAlertsFragment's toaster and toolbarController fields from two providers.
 * injectMembers asks each provider for a value on every call, so whether fragments share instances
 * depends on how the providers are bound. The static inject methods set one field at a time from a
 * value the caller already holds.
 */
package me.greenlight.credit.alerts;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditAccountAlertsFragment_MembersInjector implements MembersInjector<CreditAccountAlertsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditAccountAlertsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditAccountAlertsFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditAccountAlertsFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditAccountAlertsFragment instance) {
    // The toaster is set before the toolbar controller, and each provider's get() runs once per
    // injected fragment.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.alerts.CreditAccountAlertsFragment.toaster")
  public static void injectToaster(CreditAccountAlertsFragment instance, Toaster toaster) {
    // This plain field write needs the fragment's field to be visible from this package, and it
    // does not check the value for null.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.alerts.CreditAccountAlertsFragment.toolbarController")
  public static void injectToolbarController(CreditAccountAlertsFragment instance,
      ToolbarController toolbarController) {
    // Calling this again on the same fragment replaces the earlier toolbar controller.
    instance.toolbarController = toolbarController;
  }
}
