/*
 * Fills the investment options fragment's one injected field, its toolbar controller. create wraps
 * the provider. injectMembers draws a controller from that provider on each call and passes it to
 * injectToolbarController, which writes the package-visible field directly.
 */
package me.greenlight.domain.invest.investmentoptions;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class InvestmentOptionsFragment_MembersInjector implements MembersInjector<InvestmentOptionsFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public InvestmentOptionsFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<InvestmentOptionsFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new InvestmentOptionsFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(InvestmentOptionsFragment instance) {
    // The provider is queried once per fragment, so each injected instance gets whatever the
    // binding yields at that moment.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.domain.invest.investmentoptions.InvestmentOptionsFragment.toolbarController")
  public static void injectToolbarController(InvestmentOptionsFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
