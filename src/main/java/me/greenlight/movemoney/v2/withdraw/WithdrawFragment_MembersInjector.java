/*
 * Sets the toolbarController field on a WithdrawFragment that already exists. On each
 * injectMembers call it reads a value from the Dagger provider and writes it through the static
 * setter.
 */
package me.greenlight.movemoney.v2.withdraw;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class WithdrawFragment_MembersInjector implements MembersInjector<WithdrawFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public WithdrawFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<WithdrawFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new WithdrawFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(WithdrawFragment instance) {
    // This injector sets only the toolbar controller, and it reads the provider afresh each time
    // it runs.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Being static and public, this setter lets code assign a controller without going through a
   * provider. The field must be visible from this package.
   */
  @InjectedFieldSignature("me.greenlight.movemoney.v2.withdraw.WithdrawFragment.toolbarController")
  public static void injectToolbarController(WithdrawFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
