/*
 * Fills the fragment's toolbarController and toaster fields from two providers supplied at
 * construction. injectMembers pulls one value from each provider per call and assigns them through
 * the static inject methods, which can also be called on their own with values already in hand.
 */
package me.greenlight.credit.creditapplicationprescreenvalueprop;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditApplicationPreScreenValuePropFragment_MembersInjector implements MembersInjector<CreditApplicationPreScreenValuePropFragment> {
  /**
   * Read on every injectMembers call; whether the same instance comes back each time depends on
   * the provider.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditApplicationPreScreenValuePropFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditApplicationPreScreenValuePropFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditApplicationPreScreenValuePropFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(
      CreditApplicationPreScreenValuePropFragment instance) {
    // The toolbar controller is fetched and assigned before the toaster, so if a provider throws,
    // the fields after it stay unset.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropFragment.toolbarController")
  public static void injectToolbarController(
      CreditApplicationPreScreenValuePropFragment instance, ToolbarController toolbarController) {
    // Direct field write, so the field must be non-private and reachable from this package.
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.creditapplicationprescreenvalueprop.CreditApplicationPreScreenValuePropFragment.toaster")
  public static void injectToaster(
      CreditApplicationPreScreenValuePropFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
