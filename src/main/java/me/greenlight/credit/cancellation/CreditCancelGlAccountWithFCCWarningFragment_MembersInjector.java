/*
 * Fills the toaster and toolbarController fields of a CreditCancelGlAccountWithFCCWarningFragment
 * from two providers. injectMembers takes one value from each provider and writes it through a
 * static helper, toaster first, and callers can also use the helpers alone. The helpers assign the
 * fields directly, so those fields must be reachable from this package.
 */
package me.greenlight.credit.cancellation;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditCancelGlAccountWithFCCWarningFragment_MembersInjector implements MembersInjector<CreditCancelGlAccountWithFCCWarningFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  /**
   * Keeps the providers unresolved until injectMembers is called.
   */
  public CreditCancelGlAccountWithFCCWarningFragment_MembersInjector(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditCancelGlAccountWithFCCWarningFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditCancelGlAccountWithFCCWarningFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditCancelGlAccountWithFCCWarningFragment instance) {
    // Writes toaster before toolbarController, the reverse of the setup fragment's injector, and
    // calls each provider once per injection. Injecting again replaces both fields.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.cancellation.CreditCancelGlAccountWithFCCWarningFragment.toaster")
  public static void injectToaster(CreditCancelGlAccountWithFCCWarningFragment instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }

  /**
   * The annotation names the field this helper sets, and the assignment replaces any earlier
   * value.
   */
  @InjectedFieldSignature("me.greenlight.credit.cancellation.CreditCancelGlAccountWithFCCWarningFragment.toolbarController")
  public static void injectToolbarController(
      CreditCancelGlAccountWithFCCWarningFragment instance, ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
