/*
 * Fills the housing-details fragment's toaster and toolbar controller fields. The injector holds
 * one provider per field. injectMembers fetches a value from each provider, the toaster first, and
 * hands the values to static setters that assign the fields directly. The setters also serve
 * callers that already have the values.
 */
package me.greenlight.credit.housingdetails;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditHousingDetailsFragment_MembersInjector implements MembersInjector<CreditHousingDetailsFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditHousingDetailsFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditHousingDetailsFragment> create(
      Provider<Toaster> toasterProvider, Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditHousingDetailsFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditHousingDetailsFragment instance) {
    // The values are fetched when injection runs, not when the injector is built, so the providers
    // must be able to supply them by then.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.housingdetails.CreditHousingDetailsFragment.toaster")
  public static void injectToaster(CreditHousingDetailsFragment instance, Toaster toaster) {
    // This is a plain field write, so a null argument leaves the field null.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.housingdetails.CreditHousingDetailsFragment.toolbarController")
  public static void injectToolbarController(CreditHousingDetailsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
