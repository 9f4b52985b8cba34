/*
 * Sets the toolbarController field of a CreditSpendLimitChooserFragment. injectMembers takes one
 * ToolbarController from the provider on each call and hands it to the static setter, which
 * assigns the field directly.
 */
package me.greenlight.credit.spendlimitchooser;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditSpendLimitChooserFragment_MembersInjector implements MembersInjector<CreditSpendLimitChooserFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditSpendLimitChooserFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    // Stored unchanged; the provider is not called until injectMembers runs.
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditSpendLimitChooserFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditSpendLimitChooserFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditSpendLimitChooserFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.spendlimitchooser.CreditSpendLimitChooserFragment.toolbarController")
  public static void injectToolbarController(CreditSpendLimitChooserFragment instance,
      ToolbarController toolbarController) {
    // Direct assignment means the field needs package or wider access on the fragment. Calling
    // this again overwrites the earlier value.
    instance.toolbarController = toolbarController;
  }
}
