/*
 * Fills a CreditSubmitApplicationFragment's toaster and toolbarController fields from two Dagger
 * providers. The constructor or create stores the providers. injectMembers pulls one value from
 * each provider and hands it to the matching static setter, which writes the field directly. The
 * static setters can also be called on their own with a ready value, skipping the providers.
 */
package me.greenlight.credit.submitapplication;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditSubmitApplicationFragment_MembersInjector implements MembersInjector<CreditSubmitApplicationFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditSubmitApplicationFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditSubmitApplicationFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditSubmitApplicationFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditSubmitApplicationFragment instance) {
    // Each call asks the provider again, so whether the fragment gets a shared or a fresh Toaster
    // depends on how that provider is bound.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.submitapplication.CreditSubmitApplicationFragment.toaster")
  public static void injectToaster(CreditSubmitApplicationFragment instance, Toaster toaster) {
    // This is a plain field write, so the fragment's field must not be private; the annotation
    // records which field this method sets.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.submitapplication.CreditSubmitApplicationFragment.toolbarController")
  public static void injectToolbarController(CreditSubmitApplicationFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
