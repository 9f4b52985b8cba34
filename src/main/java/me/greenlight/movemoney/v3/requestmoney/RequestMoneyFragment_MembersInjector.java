/*
 * Injects a Toaster and a ToolbarController into a RequestMoneyFragment that already exists.
 * injectMembers draws one value from each stored provider and passes it to the matching static
 * setter, which writes the fragment field directly.
 */
package me.greenlight.movemoney.v3.requestmoney;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.Toaster;
import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class RequestMoneyFragment_MembersInjector implements MembersInjector<RequestMoneyFragment> {
  private final Provider<Toaster> toasterProvider;

  private final Provider<ToolbarController> toolbarControllerProvider;

  public RequestMoneyFragment_MembersInjector(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toasterProvider = toasterProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<RequestMoneyFragment> create(Provider<Toaster> toasterProvider,
      Provider<ToolbarController> toolbarControllerProvider) {
    return new RequestMoneyFragment_MembersInjector(toasterProvider, toolbarControllerProvider);
  }

  @Override
  public void injectMembers(RequestMoneyFragment instance) {
    // Each call reads both providers again. Injecting the same fragment twice therefore overwrites
    // both fields with whatever the providers return at that moment.
    injectToaster(instance, toasterProvider.get());
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * The annotation names the exact field written, tying this setter to
   * RequestMoneyFragment.toaster. The field must not be private, because it is assigned from this
   * class.
   */
  @InjectedFieldSignature("me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment.toaster")
  public static void injectToaster(RequestMoneyFragment instance, Toaster toaster) {
    instance.toaster = toaster;
  }

  @InjectedFieldSignature("me.greenlight.movemoney.v3.requestmoney.RequestMoneyFragment.toolbarController")
  public static void injectToolbarController(RequestMoneyFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
