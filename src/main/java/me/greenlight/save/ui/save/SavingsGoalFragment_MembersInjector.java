/*
 * Sets the toolbar controller and toaster fields of a SavingsGoalFragment from two javax.inject
 * providers given at construction. injectMembers takes one value from each provider per call,
 * toolbar controller first, and writes it through a static setter that assigns the field directly.
 * Unlike the other fragment injectors alongside it, this one supplies no view-model factory.
 */
package me.greenlight.save.ui.save;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class SavingsGoalFragment_MembersInjector implements MembersInjector<SavingsGoalFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public SavingsGoalFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<SavingsGoalFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new SavingsGoalFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(SavingsGoalFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    // Runs only if the toolbar controller provider returned without throwing; a failure there
    // leaves the toaster field unchanged.
    injectToaster(instance, toasterProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SavingsGoalFragment.toolbarController")
  public static void injectToolbarController(SavingsGoalFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.save.ui.save.SavingsGoalFragment.toaster")
  public static void injectToaster(SavingsGoalFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
