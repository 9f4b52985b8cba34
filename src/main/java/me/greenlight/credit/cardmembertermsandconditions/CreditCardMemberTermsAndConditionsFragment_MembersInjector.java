/*
 * Fills the toolbar controller and toaster fields of the terms-and-conditions fragment from Dagger
 * providers. The constructor, or the static create that wraps it, stores one provider per field.
 * injectMembers then reads a value from each provider and hands it to the matching static setter,
 * toolbar controller first and toaster second. The static setters can also be called alone to set
 * one field without building an injector.
 */
package me.greenlight.credit.cardmembertermsandconditions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditCardMemberTermsAndConditionsFragment_MembersInjector implements MembersInjector<CreditCardMemberTermsAndConditionsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditCardMemberTermsAndConditionsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditCardMemberTermsAndConditionsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditCardMemberTermsAndConditionsFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditCardMemberTermsAndConditionsFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  /**
   * The annotation names the fragment field that this setter writes. Because the setter assigns
   * the field directly, the field has to stay non-private so that it can be reached from this
   * package.
   */
  @InjectedFieldSignature("me.greenlight.credit.cardmembertermsandconditions.CreditCardMemberTermsAndConditionsFragment.toolbarController")
  public static void injectToolbarController(CreditCardMemberTermsAndConditionsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }

  @InjectedFieldSignature("me.greenlight.credit.cardmembertermsandconditions.CreditCardMemberTermsAndConditionsFragment.toaster")
  public static void injectToaster(CreditCardMemberTermsAndConditionsFragment instance,
      Toaster toaster) {
    instance.toaster = toaster;
  }
}
