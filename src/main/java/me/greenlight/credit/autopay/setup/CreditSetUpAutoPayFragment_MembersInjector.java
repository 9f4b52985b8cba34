/*
 * Fills the toolbarController and toaster fields of a CreditSetUpAutoPayFragment from two
 * providers. injectMembers takes one value from each provider and writes it through a static
 * helper, and each helper can also be called on its own. The helpers assign the fields directly,
 * so those fields must be visible within the package.
 */
package me.greenlight.credit.autopay.setup;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditSetUpAutoPayFragment_MembersInjector implements MembersInjector<CreditSetUpAutoPayFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs.
   */
  public CreditSetUpAutoPayFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditSetUpAutoPayFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditSetUpAutoPayFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditSetUpAutoPayFragment instance) {
    // Writes toolbarController before toaster and calls each provider once per injected fragment,
    // so a repeated injection replaces both fields with whatever the providers return at that
    // time.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation records the field that this helper writes, and the assignment overwrites any
   * value already there.
   */
  @InjectedFieldSignature("me.greenlight.credit.autopay.setup.CreditSetUpAutoPayFragment.toolbarController")
  public static void injectToolbarController(CreditSetUpAutoPayFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.autopay.setup.CreditSetUpAutoPayFragment.toaster")
  public static void injectToaster(CreditSetUpAutoPayFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
