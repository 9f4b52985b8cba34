/*
 * Fills a CreditPersonalFragment's toaster and toolbarController fields from two providers held
 * since construction. injectMembers asks each provider for a value on every call and hands it to a
 * static setter, which writes the field directly, so those fields must be reachable from this
 * package. The static setters can also be called on their own with ready values and no providers.
 */
package me.greenlight.credit.personaldetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditPersonalFragment_MembersInjector implements MembersInjector<CreditPersonalFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditPersonalFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditPersonalFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditPersonalFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditPersonalFragment instance) {
    // Toaster is assigned before ToolbarController, and each get() runs on every call, so whether
    // the fragment receives shared or new instances is decided by the providers.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.personaldetails.CreditPersonalFragment.toaster")
  public static void injectToaster(CreditPersonalFragment instance, Toaster toaster) {
    // No null check is made here, so whatever value is passed is stored as is.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.personaldetails.CreditPersonalFragment.toolbarController")
  public static void injectToolbarController(CreditPersonalFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
