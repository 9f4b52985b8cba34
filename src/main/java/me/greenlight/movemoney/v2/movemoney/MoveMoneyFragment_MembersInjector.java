/*
 * Sets the toaster and toolbar controller fields of a MoveMoneyFragment. injectMembers reads each
 * provider once per call and writes the toaster first, then the toolbar controller. This order is
 * the reverse of AddMoneyFragment_MembersInjector, so a failing toolbar provider here leaves the
 * toaster already set.
 */
package me.greenlight.movemoney.v2.movemoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings("ALL")
public final class MoveMoneyFragment_MembersInjector implements MembersInjector<MoveMoneyFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public MoveMoneyFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<MoveMoneyFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new MoveMoneyFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(MoveMoneyFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment.toaster")
  public static void injectToaster(MoveMoneyFragment instance, Toaster toaster) {
    // The field is written directly from this package, so it must not be private on the fragment.
    // No null check is made.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v2.movemoney.MoveMoneyFragment.toolbarController")
  public static void injectToolbarController(MoveMoneyFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
