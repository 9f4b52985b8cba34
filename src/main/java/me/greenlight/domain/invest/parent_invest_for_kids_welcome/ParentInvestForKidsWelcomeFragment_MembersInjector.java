/*
 * Fills two fields of a ParentInvestForKidsWelcomeFragment, toolbarController and toaster, from
 * providers held since construction. injectMembers fetches one value from each provider and passes
 * it to a static setter that assigns the field directly, so both fields must be reachable from
 * this package. Each static setter can also be called alone to set one field.
 */
package me.greenlight.domain.invest.parent_invest_for_kids_welcome;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ParentInvestForKidsWelcomeFragment_MembersInjector implements MembersInjector<ParentInvestForKidsWelcomeFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public ParentInvestForKidsWelcomeFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ParentInvestForKidsWelcomeFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new ParentInvestForKidsWelcomeFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(ParentInvestForKidsWelcomeFragment instance) {
    // Toolbar controller is set before the toaster; neither setter reads the other field, so
    // swapping them leaves the same result.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeFragment.toolbarController")
  public static void injectToolbarController(ParentInvestForKidsWelcomeFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.parent_invest_for_kids_welcome.ParentInvestForKidsWelcomeFragment.toaster")
  public static void injectToaster(ParentInvestForKidsWelcomeFragment instance, Toaster toaster) {
    // Plain assignment with no check, so a null toaster passed in is stored as is.
    instance.toaster = toaster;
  }
}
