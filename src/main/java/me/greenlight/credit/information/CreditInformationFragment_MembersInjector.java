/*
 * Sets the toolbarController field of a CreditInformationFragment from a Provider. injectMembers
 * fetches a value on each call and passes it to the static injectToolbarController. That method
 * assigns the field directly and can be called on its own with an existing controller.
 */
package me.greenlight.credit.information;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditInformationFragment_MembersInjector implements MembersInjector<CreditInformationFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditInformationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditInformationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditInformationFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditInformationFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.information.CreditInformationFragment.toolbarController")
  public static void injectToolbarController(CreditInformationFragment instance,
      ToolbarController toolbarController) {
    // Direct assignment means the field cannot be private, and a repeat injection simply
    // overwrites the earlier controller.
    instance.toolbarController = toolbarController;
  }
}
