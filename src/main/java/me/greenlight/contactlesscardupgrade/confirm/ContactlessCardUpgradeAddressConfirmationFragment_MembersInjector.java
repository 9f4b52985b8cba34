/*
 * Fills ContactlessCardUpgradeAddressConfirmationFragment's toolbarController and toaster fields
 * from Dagger providers. injectMembers pulls one value from each provider and assigns it through
 * static setters, which can also be called singly to set one field.
 */
package me.greenlight.contactlesscardupgrade.confirm;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

/**
 * Holds providers rather than values, so every injectMembers call draws current values.
 */
public final class ContactlessCardUpgradeAddressConfirmationFragment_MembersInjector implements MembersInjector<ContactlessCardUpgradeAddressConfirmationFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public ContactlessCardUpgradeAddressConfirmationFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<ContactlessCardUpgradeAddressConfirmationFragment> create(
      Provider<ToolbarController> toolbarControllerProvider,
      Provider<Toaster> toasterProvider) {
    return new ContactlessCardUpgradeAddressConfirmationFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(
      ContactlessCardUpgradeAddressConfirmationFragment instance) {
    // The toolbar controller is set before the toaster; the two assignments do not depend on each
    // other.
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation records which fragment field this method writes, matching the assignment below.
   */
  @InjectedFieldSignature("me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationFragment.toolbarController")
  public static void injectToolbarController(
      ContactlessCardUpgradeAddressConfirmationFragment instance,
      ToolbarController toolbarController) {
    // Writes the field directly, so the fragment's field must stay accessible from this package.
    instance.toolbarController = toolbarController;
  }

  /**
   * Same direct field write for the toaster, named by the annotation.
   */
  @InjectedFieldSignature("me.greenlight.contactlesscardupgrade.confirm.ContactlessCardUpgradeAddressConfirmationFragment.toaster")
  public static void injectToaster(
      ContactlessCardUpgradeAddressConfirmationFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
