/*
 * Fills the child selection fragment's toolbarController field from a Provider. The constructor or
 * create stores the provider. Each injectMembers call then takes one ToolbarController from it and
 * passes that to the static injectToolbarController, which writes the field directly. The field
 * must be visible from this package, because the assignment is a plain field write.
 */
package me.greenlight.contactlesscardupgrade.select;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactlessCardUpgradeChildSelectionFragment_MembersInjector implements MembersInjector<ContactlessCardUpgradeChildSelectionFragment> {
  // Queried once per injectMembers call, so whether fragments share one ToolbarController depends
  // on how this provider is scoped.
  private final Provider<ToolbarController> toolbarControllerProvider;

  public ContactlessCardUpgradeChildSelectionFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<ContactlessCardUpgradeChildSelectionFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ContactlessCardUpgradeChildSelectionFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ContactlessCardUpgradeChildSelectionFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Static, so a caller that already holds a ToolbarController can set the field without a
  // provider. The annotation names the exact field being written.
  @InjectedFieldSignature("me.greenlight.contactlesscardupgrade.select.ContactlessCardUpgradeChildSelectionFragment.toolbarController")
  public static void injectToolbarController(
      ContactlessCardUpgradeChildSelectionFragment instance, ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
