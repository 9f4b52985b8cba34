/*
 * Fills a CoPilotFragment's toolbarController and toaster fields from two providers. injectMembers
 * resolves each provider once per call and assigns the results through the static inject methods.
 * Those methods write the fragment fields directly, so the fields must stay non-private for this
 * package-level access to compile.
 */
package com.drameza.copilot.ui;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CoPilotFragment_MembersInjector implements MembersInjector<CoPilotFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CoPilotFragment_MembersInjector(Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CoPilotFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CoPilotFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CoPilotFragment instance) {
    // The toolbar controller is resolved and assigned before the toaster, and neither assignment
    // depends on the other.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation records the target field name, and the static setters let other injectors
   * assign one field without building this class.
   */
  @InjectedFieldSignature("com.drameza.copilot.ui.CoPilotFragment.toolbarController")
  public static void injectToolbarController(CoPilotFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("com.drameza.copilot.ui.CoPilotFragment.toaster")
  public static void injectToaster(CoPilotFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
