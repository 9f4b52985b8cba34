/*
 * Fills the toolbarController field of a DowngradePlanWarningFragment with a value taken from a
 * Provider. Each time injectMembers runs, it asks the provider for a value and hands the result to
 * the static setter. Other Dagger code can call that setter directly when it already holds a
 * controller.
 */
package me.greenlight.plan.v2.downgradeplanwarning;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class DowngradePlanWarningFragment_MembersInjector implements MembersInjector<DowngradePlanWarningFragment> {
  /**
   * The provider is stored, not its value, so each injection asks for a value again.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  public DowngradePlanWarningFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<DowngradePlanWarningFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new DowngradePlanWarningFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(DowngradePlanWarningFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.plan.v2.downgradeplanwarning.DowngradePlanWarningFragment.toolbarController")
  public static void injectToolbarController(DowngradePlanWarningFragment instance,
      ToolbarController toolbarController) {
    // The setter assigns the field from another class in this package, so the field cannot be
    // private.
    instance.toolbarController = toolbarController;
  }
}
