/*
 * Injects both fields of the custom amount fragment with request. The toolbarController field is
 * set through the custom amount fragment's injector, while the toaster field is set here.
 * injectMembers resolves the toolbar provider first and the toaster provider second.
 */
package me.greenlight.credit.customamount.withrequest;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.credit.customamount.CreditCustomAmountFragment_MembersInjector;
import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditCustomAmountWithRequestFragment_MembersInjector implements MembersInjector<CreditCustomAmountWithRequestFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  private final Provider<Toaster> toasterProvider;

  public CreditCustomAmountWithRequestFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.toasterProvider = toasterProvider;
  }

  public static MembersInjector<CreditCustomAmountWithRequestFragment> create(
      Provider<ToolbarController> toolbarControllerProvider, Provider<Toaster> toasterProvider) {
    return new CreditCustomAmountWithRequestFragment_MembersInjector(toolbarControllerProvider, toasterProvider);
  }

  @Override
  public void injectMembers(CreditCustomAmountWithRequestFragment instance) {
    // Reuses the custom amount fragment injector's static setter for the field declared there, so
    // the setter for that field lives in one place.
    CreditCustomAmountFragment_MembersInjector.injectToolbarController(instance, toolbarControllerProvider.get());
    injectToaster(instance, toasterProvider.get());
  }

  // Static so it can be called with a fragment and a toaster already in hand, without building an
  // injector.
  @InjectedFieldSignature("me.greenlight.credit.customamount.withrequest.CreditCustomAmountWithRequestFragment.toaster")
  public static void injectToaster(CreditCustomAmountWithRequestFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }
}
