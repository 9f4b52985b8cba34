/*
 * Fills the order-confirmed fragment's toolbarController field from a Provider. The constructor or
 * create stores the provider. Each injectMembers call then takes one ToolbarController from it and
 * passes that to the static injectToolbarController, which writes the field directly. The field
 * must be visible from this package, because the assignment is a plain field write.
 */
package me.greenlight.contactlesscardupgrade.orderconfirmed;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ContactlessCardUpgradeOrderConfirmedFragment_MembersInjector implements MembersInjector<ContactlessCardUpgradeOrderConfirmedFragment> {
  // Queried once per injectMembers call, so whether fragments share one ToolbarController depends
  // on how this provider is scoped.
  private final Provider<ToolbarController> toolbarControllerProvider;

  public ContactlessCardUpgradeOrderConfirmedFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<ContactlessCardUpgradeOrderConfirmedFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ContactlessCardUpgradeOrderConfirmedFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ContactlessCardUpgradeOrderConfirmedFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Static, so a caller that already holds a ToolbarController can set the field without a
  // provider. The annotation names the exact field being written.
  @InjectedFieldSignature("me.greenlight.contactlesscardupgrade.orderconfirmed.ContactlessCardUpgradeOrderConfirmedFragment.toolbarController")
  public static void injectToolbarController(ContactlessCardUpgradeOrderConfirmedFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
