/*
 * Fills two fields of a CreditApprovalFragment, toaster and toolbarController, from two Providers
 * that are held from construction on. The injector is built with create() or the constructor. For
 * each fragment, injectMembers asks each provider for a value and passes it to a static setter.
 * The setters can also be called on their own with ready instances.
 */
package me.greenlight.credit.approval;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditApprovalFragment_MembersInjector implements MembersInjector<CreditApprovalFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditApprovalFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditApprovalFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditApprovalFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  /**
   * Each call asks the providers again, so the fragment gets whatever they return at that moment.
   * The toaster is set first. If toasterProvider.get() throws, toolbarController is left unset.
   */
  @Override
  public void injectMembers(CreditApprovalFragment instance) {
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * These setters write straight into the fragment's fields, so the fields must be visible within
   * the package. The annotation names the field that each setter targets.
   */
  @InjectedFieldSignature("me.greenlight.credit.approval.CreditApprovalFragment.toaster")
  public static void injectToaster(CreditApprovalFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.credit.approval.CreditApprovalFragment.toolbarController")
  public static void injectToolbarController(CreditApprovalFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
