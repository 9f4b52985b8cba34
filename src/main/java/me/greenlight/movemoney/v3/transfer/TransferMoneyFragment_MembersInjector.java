package me.greenlight.movemoney.v3.transfer;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

/**
 * Sets the toaster and toolbar controller fields of a TransferMoneyFragment from two Dagger
 * providers. An injector made through create or the constructor keeps the providers, and
 * injectMembers asks each one for a value every time a fragment is injected. The two static
 * methods each assign one field and are usable on their own.
 */
public final class TransferMoneyFragment_MembersInjector implements MembersInjector<TransferMoneyFragment> {
  private final Provider<Toaster> toasterProvider;

  /**
   * Like the toaster provider, this is resolved lazily, only when injectMembers runs, not when the
   * injector is built.
   */
  private final Provider<ToolbarController> toolbarControllerProvider;

  public TransferMoneyFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<TransferMoneyFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new TransferMoneyFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(TransferMoneyFragment instance) {
    // The toaster field is written first, then the toolbar controller; each get happens once per
    // fragment.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v3.transfer.TransferMoneyFragment.toaster")
  public static void injectToaster(TransferMoneyFragment instance, Toaster toaster) {
    // Direct field assignment from this class requires the fragment's field to be at least
    // package-visible, and the annotation names that exact field.
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v3.transfer.TransferMoneyFragment.toolbarController")
  public static void injectToolbarController(TransferMoneyFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
