/*
 * Injects the fragment's toolbarController field. injectMembers pulls a ToolbarController from the
 * provider stored at construction and hands it to the static injectToolbarController, which writes
 * the field directly.
 */
package me.greenlight.credit.electronicconsent;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditElectronicConsentFragment_MembersInjector implements MembersInjector<CreditElectronicConsentFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditElectronicConsentFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditElectronicConsentFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditElectronicConsentFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditElectronicConsentFragment instance) {
    // get is called on every injection, so whether fragments share one controller depends on the
    // provider's scoping, not on this class.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.electronicconsent.CreditElectronicConsentFragment.toolbarController")
  public static void injectToolbarController(CreditElectronicConsentFragment instance,
      ToolbarController toolbarController) {
    // A direct field write, so the field cannot be private. It is set after the fragment is
    // constructed, not in its constructor.
    instance.toolbarController = toolbarController;
  }
}
