/*
 * Sets the toolbarController field of a CreditFamilyPickerFragment from a Provider. The
 * constructor or create stores the provider. Each injectMembers call then asks it for a
 * ToolbarController and passes that to injectToolbarController, which writes the field directly.
 */
package me.greenlight.credit.home.settings.familyPicker;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class CreditFamilyPickerFragment_MembersInjector implements MembersInjector<CreditFamilyPickerFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public CreditFamilyPickerFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<CreditFamilyPickerFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new CreditFamilyPickerFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(CreditFamilyPickerFragment instance) {
    // Calls get() on every injection, so whether fragments share one ToolbarController depends on
    // how the provider's binding is scoped.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  @InjectedFieldSignature("me.greenlight.credit.home.settings.familyPicker.CreditFamilyPickerFragment.toolbarController")
  public static void injectToolbarController(CreditFamilyPickerFragment instance,
      ToolbarController toolbarController) {
    // This is a plain field write, so the field must be non-private and reachable from this
    // package.
    instance.toolbarController = toolbarController;
  }
}
