/*
 * Injects the custom amount fragment's toolbarController field. The provider is stored at
 * construction. injectMembers asks it for a value and passes that value to the static setter,
 * which assigns the field directly.
 */
package me.greenlight.credit.customamount;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCustomAmountFragment_MembersInjector implements MembersInjector<CreditCustomAmountFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditCustomAmountFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditCustomAmountFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditCustomAmountFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditCustomAmountFragment instance) {
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  // Public and static because the with-request fragment's injector calls it to set this field on
  // its own instances, which it passes in as this fragment type.
  @InjectedFieldSignature("me.greenlight.credit.customamount.CreditCustomAmountFragment.toolbarController")
  public static void injectToolbarController(CreditCustomAmountFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
