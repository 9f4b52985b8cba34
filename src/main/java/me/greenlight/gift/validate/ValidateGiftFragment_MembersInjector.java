/*
 * Fills the injected toolbarController field of a ValidateGiftFragment: injectMembers takes one
 * ToolbarController from the held provider and hands it to the static setter, which writes the
 * field directly.
 */
package me.greenlight.gift.validate;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.greenlight.platform.foundation.toolbar.ToolbarController;

public final class ValidateGiftFragment_MembersInjector implements MembersInjector<ValidateGiftFragment> {
  private final Provider<ToolbarController> toolbarControllerProvider;

  public ValidateGiftFragment_MembersInjector(
      Provider<ToolbarController> toolbarControllerProvider) {
    this.toolbarControllerProvider = toolbarControllerProvider;
  }

  public static MembersInjector<ValidateGiftFragment> create(
      Provider<ToolbarController> toolbarControllerProvider) {
    return new ValidateGiftFragment_MembersInjector(toolbarControllerProvider);
  }

  @Override
  public void injectMembers(ValidateGiftFragment instance) {
    // The provider is asked once per injectMembers call, so injecting two fragments asks it twice,
    // and the provider decides whether they share one controller.
    injectToolbarController(instance, toolbarControllerProvider.get());
  }

  /**
   * Writes the field with no null check, so the field must be reachable from this package.
   */
  @InjectedFieldSignature("me.greenlight.gift.validate.ValidateGiftFragment.toolbarController")
  public static void injectToolbarController(ValidateGiftFragment instance,
      ToolbarController toolbarController) {
    instance.toolbarController = toolbarController;
  }
}
